/*
 * The chips' name for finding a slot child of a view by its slot name (see SlotViewFactory).
 */
package unnamed;

import android.view.ViewGroup;

import expo.modules.ui.SlotView;

public final class SlotLookup {
    public static SlotView find(ViewGroup view, String name) {
        return SlotViewFactory.findSlot(view, name);
    }
}
