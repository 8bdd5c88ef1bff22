// Stand-in for React Native's view-transition snapshot manager: takeSnapshot(manager, tag, surface) takes a snapshot of a view, releaseSnapshot(...) releases it.
package com.facebook.react.fabric;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ViewTransitionSnapshotManager {
  /** The (tag, surface) pairs whose snapshot is held. */
  public final Set<List<Integer>> snapshots = new LinkedHashSet<>();

  public static void takeSnapshot(ViewTransitionSnapshotManager manager, int tag, int surfaceId) {
    manager.snapshots.add(List.of(tag, surfaceId));
  }

  public static void releaseSnapshot(ViewTransitionSnapshotManager manager, int tag, int surfaceId) {
    manager.snapshots.remove(List.of(tag, surfaceId));
  }
}
