/*
 * Fans the three lifecycle callbacks out to a set of observers. Each callback iterates over CollectionCopies.copyOf
 * applied to the set rather than over the set itself, and casts every element to LifecycleObserver before
 * calling the matching method.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleBroadcaster implements LifecycleAware {
  /**
   * Backed by WeakHashMap keys, so an observer stays in the set only while something else holds a
   * strong reference to it. The set is not synchronized.
   */
  public final Set observers = Collections.newSetFromMap(new WeakHashMap());

  @Override // unnamed.LifecycleAware
  public final void onDestroy() {
    Iterator it = CollectionCopies.copyOf(this.observers).iterator();
    while (it.hasNext()) {
      LifecycleObserver lifecycleObserver = (LifecycleObserver) it.next();
      lifecycleObserver.onDestroy();
    }
  }

  @Override // unnamed.LifecycleAware
  public final void onStart() {
    Iterator it = CollectionCopies.copyOf(this.observers).iterator();
    while (it.hasNext()) {
      LifecycleObserver lifecycleObserver = (LifecycleObserver) it.next();
      lifecycleObserver.onStart();
    }
  }

  @Override // unnamed.LifecycleAware
  public final void onStop() {
    Iterator it = CollectionCopies.copyOf(this.observers).iterator();
    while (it.hasNext()) {
      LifecycleObserver lifecycleObserver = (LifecycleObserver) it.next();
      lifecycleObserver.onStop();
    }
  }
}
