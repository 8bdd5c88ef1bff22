/*
 * A task handed to a codec adapter to run on its own thread (q37.p).
 */
package unnamed;

public interface tu4 extends Runnable {
}
