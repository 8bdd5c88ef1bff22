/*
 * How a suspend block given to CoroutineFutures.launchFuture starts: DEFAULT starts it at once.
 */
package unnamed;

public enum CoroutineStart {
    DEFAULT
}
