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
   * invoke passes firstFloat and secondFloat back to render in the constructor's order, so that
   * order must match render's float parameters.
   */
  public SwitchLambda(SwitchHost switchHost, boolean defer, boolean flag, SwitchShape shape, Modifier modifier, TonalSpec tonalSpec, Elevation elevation, float firstFloat, float secondFloat, int changed, int defaultFlags) {
    this.host = switchHost;
    this.defer = defer;
    this.flag = flag;
    this.shape = shape;
    this.modifier = modifier;
    this.tonalSpec = tonalSpec;
    this.elevation = elevation;
    this.firstFloat = firstFloat;
    this.secondFloat = secondFloat;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Sets bit 0 of the captured changed flags and passes the result through Changed.updateChangedFlags. render
    // receives that result, not the raw field, while defaultFlags goes through unchanged.
    int updatedChanged = Changed.updateChangedFlags(changed | 1);
    host.render(defer, flag, shape, modifier, tonalSpec, elevation, firstFloat, secondFloat, (Composer) obj, updatedChanged, defaultFlags);
    return Unit.INSTANCE;
  }
}
