/*
 * Something told when its owner starts, stops and is destroyed.
 */
package unnamed;

public interface LifecycleAware {
    void onStart();

    void onStop();

    void onDestroy();
}
