/*
 * Drives mouse-style drag selection in a text field. onStart sets an anchor offset and selects up
 * to the pointer, onDrag extends the selection from that anchor, onTap reselects at a point, and
 * onCancel ends the mouse state. lastOffset and lastPosition carry the anchor between these calls,
 * and all work goes through the TextFieldState held in textState.
 */
package unnamed;

public final class TextSelectionGestureHandler implements DragGestureHandler {
	public Object startCallback;
	public Object textState;
	/**
	 * Set when a drag starts with i at least 2, and cleared by a tap or by a drag that changes the
	 * selection; if it is still set at cancel, the handles are reset.
	 */
	public boolean stopOnRelease;
	public long lastPosition;
	public int lastOffset;
	
	public long updateSelection(long j, ErrorReporter errorReporter, TextLayoutResult textLayoutResult, boolean z) {
        TextFieldState textFieldState = (TextFieldState) textState;
        int length = textLayoutResult.input.text.text.length();
        int i = lastOffset;
        // An anchor outside 0..length, including the -1 sentinel, is recomputed from lastPosition,
        // the point where the press began.
        if (i < 0 || i > length) {
            i = textFieldState.layoutHolder.getOffsetForPosition(lastPosition, false);
        }
        int offsetForPosition = textFieldState.layoutHolder.getOffsetForPosition(j, false);
        long selectRange = textFieldState.selectRange(textFieldState.valueHolder.getValue(), i, offsetForPosition, false, errorReporter, false, z, null);
        // Only the first non-collapsed result sets the anchor, taken from the range start in the
        // high 32 bits.
        if (lastOffset == -1 && !TextRange.isCollapsed(selectRange)) {
            lastOffset = (int) (selectRange >> 32);
        }
        if (TextRange.isReversed(selectRange)) {
            // Reversed ranges are swapped so that start never exceeds end: start 10 with end 4 is
            // stored as 4..10.
            selectRange = TextRangeUtils.pack((int) (selectRange & 4294967295L), (int) (selectRange >> 32));
        }
        textFieldState.valueHolder.setSelection(selectRange);
        textFieldState.setSelectionType(SelectionType.Selection);
        return selectRange;
    }
    
    @Override
	public boolean onDown(long j) {
        return true;
    }

    @Override
    public boolean onDrag(long j, ErrorReporter errorReporter) {
        TextFieldState textFieldState = (TextFieldState) textState;
        TextValueHolder textValueHolder = textFieldState.valueHolder;
        TextLayoutResult layoutResult = textFieldState.layoutHolder.getLayoutResult();
        if (!textFieldState.isFocused || layoutResult == null || textValueHolder.getValue().text.length() == 0) {
            return false;
        }
        // A drag that leaves the selection unchanged keeps stopOnRelease as onStart set it.
        if (!TextRange.sameRange(textValueHolder.getValue().selection, updateSelection(j, errorReporter, layoutResult, false))) {
            stopOnRelease = false;
        }
        return true;
    }

    @Override
    public void onCancel() {
        TextFieldState textFieldState = (TextFieldState) textState;
        textFieldState.mouseState.setValue(MouseState.None);
        if (stopOnRelease) {
            textFieldState.resetHandles();
        }
    }

    @Override
    public boolean onStart(long j, ErrorReporter errorReporter, int i) {
        TextFieldState textFieldState = (TextFieldState) textState;
        TextLayoutResult layoutResult = textFieldState.layoutHolder.getLayoutResult();
        if (!textFieldState.isFocused || layoutResult == null || textFieldState.valueHolder.getValue().text.length() == 0) {
            return false;
        }
        stopOnRelease = i >= 2;
        textFieldState.mouseState.setValue(MouseState.Mouse);
        ((StartCallback) startCallback).invoke();
        textFieldState.pendingOffset = -1;
        // Clearing lastOffset before updateSelection forces the anchor to come from lastPosition,
        // which is set to the press point just below.
        lastOffset = -1;
        lastPosition = j;
        lastOffset = (int) (updateSelection(j, errorReporter, layoutResult, true) >> 32);
        return true;
    }

    @Override
    public boolean onTap(long j) {
        TextFieldState textFieldState = (TextFieldState) textState;
        TextLayoutResult layoutResult = textFieldState.layoutHolder.getLayoutResult();
        if (!textFieldState.isFocused || layoutResult == null || textFieldState.valueHolder.getValue().text.length() == 0) {
            return false;
        }
        stopOnRelease = false;
        ((StartCallback) startCallback).invoke();
        updateSelection(j, TextLayoutProvider.reporter, layoutResult, false);
        return true;
    }
}
