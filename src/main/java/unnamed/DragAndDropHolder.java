/*
 * Whether any node accepted the drag and drop session.
 */
package unnamed;

public class DragAndDropHolder {
    public boolean value;
}
