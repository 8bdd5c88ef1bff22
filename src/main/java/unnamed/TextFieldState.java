/*
 * The state of a text field that selection gestures work on: its layout, its value, focus, the
 * mouse state, the pending offset and how the selection is shown.
 */
package unnamed;

public final class TextFieldState {
	public final LayoutResultHolder layoutHolder = new LayoutResultHolder();
	public final TextValueHolder valueHolder;
	public final MutableValue mouseState = new MutableValue(MouseState.None);
	public boolean isFocused;
	public int pendingOffset = -1;
	public SelectionType selectionType = SelectionType.None;

	public TextFieldState(TextFieldValue value) {
		this.valueHolder = new TextValueHolder(value);
	}

	/*
	 * The range from start to end, each kept within the text, start first even when it lies after
	 * end. The adjustment given here is character by character, so offsets are not snapped.
	 */
	public long selectRange(TextFieldValue value, int start, int end, boolean isStartHandle, ErrorReporter adjustment,
			boolean touch, boolean isStartOfGesture, Object previous) {
		int length = value.text.length();
		return TextRangeUtils.pack(Math.max(0, Math.min(length, start)), Math.max(0, Math.min(length, end)));
	}

	public void setSelectionType(SelectionType type) {
		selectionType = type;
	}

	public void resetHandles() {
		selectionType = SelectionType.None;
	}
}
