/*
 * An observer a LifecycleBroadcaster fans the lifecycle calls out to.
 */
package unnamed;

public interface y2b extends LifecycleAware {
}
