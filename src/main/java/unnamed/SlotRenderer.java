/*
 * The content of a chip's slot (label, icon, avatar): draws the slot view's children.
 */
package unnamed;

import expo.modules.ui.SlotView;

public final class SlotRenderer extends SlotViewContent {
    public SlotRenderer(SlotView slot, int tag) {
        super(slot, tag);
    }
}
