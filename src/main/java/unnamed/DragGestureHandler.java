/*
 * Receives a pointer's gestures over a view: press, drag start, drag, tap and cancel. Positions are
 * packed offsets (OffsetValues); the boolean results say whether the gesture was taken.
 */
package unnamed;

public interface DragGestureHandler {
	boolean onDown(long position);

	boolean onStart(long position, ErrorReporter adjustment, int clickCount);

	boolean onDrag(long position, ErrorReporter adjustment);

	boolean onTap(long position);

	void onCancel();
}
