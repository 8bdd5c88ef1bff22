/*
 * A three-argument callback that renders a fixed drawable through DrawableSlots.image when
 * composer.shouldExecute returns true, and calls skipToGroupEnd otherwise. Both switch branches do the same work, so the
 * stored branch number does not change behaviour.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;

public final class DrawableLambda implements TriFunction {
  public final int branch;
  public final Drawable drawable;

  public DrawableLambda(int branch, Drawable drawable) {
    this.branch = branch;
    this.drawable = drawable;
  }

  @Override
  public final Object invoke(Object colorArg, Object composerArg, Object flagsArg) {
    int branch = this.branch;
    Drawable drawable = this.drawable;
    boolean shouldRender = false;
    Composer composer;
    int flags;
    switch (branch) {
      case 0: {
        long color = ((Color2) colorArg).value;
        composer = (Composer) composerArg;
        flags = ((Number) flagsArg).intValue();
        // 17 is bits 16 and 1: shouldRender stays false only when bit 16 is set and bit 1 is
        // clear. For example, flags 16 gives false, and 17 or 0 gives true.
        if ((flags & 17) != 16) {
          shouldRender = true;
        }

        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldRender)) {
          DrawableSlots.image.render(drawable, composerImpl, 48);
        } else {
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      default: {
        long color = ((Color2) colorArg).value;
        composer = (Composer) composerArg;
        flags = ((Number) flagsArg).intValue();
        if ((flags & 17) != 16) {
          shouldRender = true;
        }

        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, shouldRender)) {
          DrawableSlots.image.render(drawable, composerImpl, 48);
        } else {
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
