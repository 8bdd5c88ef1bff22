/*
 * Holds a text field's current value; setting the selection keeps the text.
 */
package unnamed;

public final class TextValueHolder {
	private TextFieldValue value;

	public TextValueHolder(TextFieldValue value) {
		this.value = value;
	}

	public TextFieldValue getValue() {
		return value;
	}

	public void setSelection(long selection) {
		value = new TextFieldValue(value.text, selection);
	}
}
