/*
 * A drag and drop session.
 */
package unnamed;

public class DragAndDropState {
}
