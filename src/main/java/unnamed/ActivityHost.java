/*
 * Something that starts an activity for a result (request code 42) through its UI manager and
 * handles the result code that comes back.
 */
package unnamed;

public abstract class ActivityHost {
    public UiManager uiManager;

    public abstract void handleResult(int resultCode);
}
