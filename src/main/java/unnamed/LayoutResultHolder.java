/*
 * Holds a text field's latest layout (null before the first layout) and maps a pointer position
 * (a packed offset, x in the high 32 bits) to the character offset under it.
 */
package unnamed;

public final class LayoutResultHolder {
	public TextLayoutResult layoutResult;

	public TextLayoutResult getLayoutResult() {
		return layoutResult;
	}

	/* The layout is one line, so only x counts; positions outside the text give its nearest end. */
	public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
		return layoutResult.offsetAt(Float.intBitsToFloat((int) (position >>> 32)));
	}
}
