/*
 * How a text field shows its selection: no handles, or a selected range.
 */
package unnamed;

public enum SelectionType {
	None,
	Selection
}
