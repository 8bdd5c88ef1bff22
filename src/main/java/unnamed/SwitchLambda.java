/*
 * Captures the arguments of one SwitchHost.render call so that call can be replayed later as a
 * two-argument function. On invoke it casts the first argument to the composer type, derives new
 * changed bits and forwards every captured value to render in its original order, then returns
 * Unit. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
  public final int changed;
  public final SwitchHost host;
  public final TonalSpec tonalSpec;
  public final Elevation elevation;
  public final Modifier modifier;
  public final SwitchShape shape;
  public final boolean defer;
  public final boolean flag;
  public final int defaultFlags;
  public final float secondFloat;
  public final float firstFloat;

  /**
   * f is stored as firstFloat and f2 as secondFloat, and invoke passes them back to render in that
   * same order, so the constructor order must match render's float parameters.
   */
  public SwitchLambda(SwitchHost switchHost, boolean defer, boolean flag, SwitchShape shape, Modifier modifier, TonalSpec tonalSpec, Elevation elevation, float f, float f2, int i, int i2) {
    this.host = switchHost;
    this.defer = defer;
    this.flag = flag;
    this.shape = shape;
    this.modifier = modifier;
    this.tonalSpec = tonalSpec;
    this.elevation = elevation;
    this.firstFloat = f;
    this.secondFloat = f2;
    this.changed = i;
    this.defaultFlags = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    SwitchHost switchHost = this.host;
    boolean z = this.defer;
    boolean z2 = this.flag;
    SwitchShape shape = this.shape;
    Modifier modifier = this.modifier;
    TonalSpec tonalSpec = this.tonalSpec;
    Elevation elevation = this.elevation;
    float f = this.firstFloat;
    float f2 = this.secondFloat;
    // Sets bit 0 of the captured changed flags and passes the result through Changed.updateChangedFlags. render
    // receives that result, not the raw field, while defaultFlags goes through unchanged.
    int updatedChanged = Changed.updateChangedFlags(changed | 1);
    int i2 = defaultFlags;
    Composer currentComposer = (Composer) obj;
    switchHost.render(z, z2, shape, modifier, tonalSpec, elevation, f, f2, currentComposer, updatedChanged, i2);
    return Unit.INSTANCE;
  }
}
