/*
 * The content of a slot: draws the slot view's children.
 */
package unnamed;

import expo.modules.ui.SlotView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Used as a composable lambda taking (composer, changed): changed is ignored, and the composer is
 * cast to ComposerImpl, so any other composer type throws ClassCastException.
 */
public class SlotViewContent implements Function2 {
    public final SlotView slot;
    public final int tag;

    public SlotViewContent(SlotView slot, int tag) {
        this.slot = slot;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ViewNodes.children(slot, (ComposerImpl) composer);
        // Unit.INSTANCE is the Kotlin no-value result a Function2 must return.
        return Unit.INSTANCE;
    }
}
