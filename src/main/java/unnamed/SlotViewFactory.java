/*
 * Finds the slot child of a view by its slot name; null when the view has none.
 */
package unnamed;

import android.view.ViewGroup;

import expo.modules.ui.SlotView;

public final class SlotViewFactory {
    public static SlotView findSlot(ViewGroup host, String name) {
        for (int i = 0; i < host.getChildCount(); i++) {
            if (host.getChildAt(i) instanceof SlotView && ((SlotView) host.getChildAt(i)).getSlotName().equals(name)) {
                return (SlotView) host.getChildAt(i);
            }
        }
        return null;
    }
}
