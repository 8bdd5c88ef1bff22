/*
 * An observer a LifecycleBroadcaster fans the lifecycle calls out to.
 */
package unnamed;

public interface LifecycleObserver extends LifecycleAware {
}
