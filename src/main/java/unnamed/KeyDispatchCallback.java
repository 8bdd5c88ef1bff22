/*
 * Tells a key dispatcher that the dispatch with a given code has finished.
 */
package unnamed;

public final class KeyDispatchCallback implements Runnable {
    public final KeyDispatcher dispatcher;
    public final int code;

    public KeyDispatchCallback(KeyDispatcher dispatcher, int code) {
        this.dispatcher = dispatcher;
        this.code = code;
    }

    public void run() {
        this.dispatcher.completed.add(this.code);
    }
}
