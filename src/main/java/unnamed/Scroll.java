/*
 * The placement scope: places a placeable at a position; placing is set while a node places.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Scroll {
    public boolean placing;
    public final List<ScrollDeltaHolder> placed = new ArrayList<>();

    public void place(ScrollDeltaHolder placeable, int x, int y, float zIndex) {
        placeable.x = x;
        placeable.y = y;
        placeable.zIndex = zIndex;
        placed.add(placeable);
    }
}
