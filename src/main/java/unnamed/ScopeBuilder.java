/*
 * The focus of an exposed dropdown anchor: requestFocus counts the requests made.
 */
package unnamed;

public class ScopeBuilder {
    public int focusRequests;

    public void requestFocus() {
        focusRequests++;
    }
}
