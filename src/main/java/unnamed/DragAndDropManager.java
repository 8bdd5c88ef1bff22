/*
 * The nodes that accepted the current drag and drop session.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class DragAndDropManager {
    public final Set<DragNode> targets = new LinkedHashSet<>();
}
