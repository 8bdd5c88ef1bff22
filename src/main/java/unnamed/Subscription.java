/*
 * A drawable load in progress: the key it loads, and its error once it failed.
 */
package unnamed;

public class Subscription {
    public String key;
    public Throwable error;

    public Subscription(String key) {
        this.key = key;
    }
}
