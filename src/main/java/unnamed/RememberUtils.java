/*
 * Returns a RememberedState cached in the composer's slot, rebuilding it whenever any input it
 * depends on has changed.
 */
package unnamed;

public abstract class RememberUtils {
	public static final RememberedState rememberState(boolean z, CallSupplier callSupplier, Composer composer, int i) {
        CompositionLocal compositionLocal = LocalDensity.key;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Direction direction = (Direction) composerImpl.consume(compositionLocal);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LocalLayoutDirection);
        // The bits under mask 896 describe callSupplier: bits equal to 256 mean changed; bits 384
        // give 0 after the xor and skip the composer check; other values, such as 0, ask
        // composer.changed.
        boolean z3 = (((i & 896) ^ 384) > 256 && composerImpl.changed(callSupplier)) || (i & 384) == 256;
        boolean z4 = (((i & 14) ^ 6) > 4 && composerImpl.changed(false)) || (i & 6) == 4;
        // The plain | makes every composer.changed call run, which keeps the slot reads in step.
        boolean changed = z3 | z4 | composerImpl.changed(layoutDirection.ordinal()) | composerImpl.changed(direction) | ((((i & 112) ^ 48) > 32 && composerImpl.changed(z)) || (i & 48) == 32);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == ComposerSentinel.EMPTY) {
            RememberedState rememberedState = new RememberedState(callSupplier, layoutDirection, z, direction);
            composerImpl.updateRememberedValue(rememberedState);
            rememberedValue = rememberedState;
        }
        return (RememberedState) rememberedValue;
    }
}
