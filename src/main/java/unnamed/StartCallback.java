/*
 * Called when a selection gesture starts (to focus the field).
 */
package unnamed;

public interface StartCallback {
	void invoke();
}
