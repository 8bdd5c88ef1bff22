/*
 * The context a coroutine runs in: get(key) gives the element stored under key (such as its job
 * under JobKeys.KEY), or null.
 */
package unnamed;

public interface ExecutionContext {
    Object get(Object key);
}
