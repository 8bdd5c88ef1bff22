/*
 * The items of a text context menu.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ContentHolder {
    public final List<Child> children = new ArrayList<>();
}
