// Stand-in for reanimated's PseudoSelectorManager: links a view to the view its pseudo-selector styles follow (linkView).
package com.swmansion.reanimated.pseudoSelectors;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class PseudoSelectorManager {
    public final Map<View, View> linked = new WeakHashMap<>();

    public static void linkView(PseudoSelectorManager manager, View view, View source) {
        synchronized (manager.linked) {
            manager.linked.put(view, source);
        }
    }
}
