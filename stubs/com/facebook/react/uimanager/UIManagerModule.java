// Stand-in for React Native's UIManagerModule: keeps the size last set for each view tag's layout node.
package com.facebook.react.uimanager;

import java.util.HashMap;
import java.util.Map;

public class UIManagerModule {
  /** Tag to {width, height}. */
  public final Map<Integer, int[]> nodeSizes = new HashMap<>();

  public void updateNodeSize(int nodeViewTag, int newWidth, int newHeight) {
    nodeSizes.put(nodeViewTag, new int[] {newWidth, newHeight});
  }
}
