// Stand-in for Yoga's JNI binding: configs and nodes are kept in Java under the handles handed out, with the values set on them; no layout is computed.
package com.facebook.yoga;

import java.util.HashMap;
import java.util.Map;

public class YogaNative {
  public static final class Config {
    public float pointScaleFactor = 1f;
    public int errata;
  }

  public static final class Node {
    public final long config;
    /** Style property name (as in the setter, e.g. "FlexDirection") to the value set. */
    public final Map<String, Integer> style = new HashMap<>();

    Node(long config) {
      this.config = config;
    }
  }

  private static final Map<Long, Object> handles = new HashMap<>();
  /**
   * Handles count up from 1 and stay in the map because this stub has no free calls, unlike Yoga,
   * whose binding frees configs and nodes.
   */
  private static long nextHandle = 1;

  private static synchronized long allocate(Object object) {
    handles.put(nextHandle, object);
    return nextHandle++;
  }

  public static synchronized Object get(long handle) {
    return handles.get(handle);
  }

  private static void style(long node, String name, int value) {
    ((Node) get(node)).style.put(name, value);
  }

  public static long jni_YGConfigNewJNI() {
    return allocate(new Config());
  }

  public static void jni_YGConfigSetPointScaleFactorJNI(long config, float factor) {
    ((Config) get(config)).pointScaleFactor = factor;
  }

  public static void jni_YGConfigSetErrataJNI(long config, int errata) {
    ((Config) get(config)).errata = errata;
  }

  /**
   * A handle holding no Config gives 0 here, while Yoga's binding reads the value as a native
   * config pointer.
   */
  public static long jni_YGNodeNewWithConfigJNI(long config) {
    return get(config) instanceof Config ? allocate(new Node(config)) : 0L;
  }

  public static void jni_YGNodeStyleSetAlignContentJNI(long node, int value) {
    style(node, "AlignContent", value);
  }

  public static void jni_YGNodeStyleSetAlignItemsJNI(long node, int value) {
    style(node, "AlignItems", value);
  }

  public static void jni_YGNodeStyleSetAlignSelfJNI(long node, int value) {
    style(node, "AlignSelf", value);
  }

  public static void jni_YGNodeStyleSetDisplayJNI(long node, int value) {
    style(node, "Display", value);
  }

  public static void jni_YGNodeStyleSetFlexDirectionJNI(long node, int value) {
    style(node, "FlexDirection", value);
  }

  public static void jni_YGNodeStyleSetFlexWrapJNI(long node, int value) {
    style(node, "FlexWrap", value);
  }

  public static void jni_YGNodeStyleSetJustifyContentJNI(long node, int value) {
    style(node, "JustifyContent", value);
  }

  public static void jni_YGNodeStyleSetOverflowJNI(long node, int value) {
    style(node, "Overflow", value);
  }

  public static void jni_YGNodeStyleSetPositionTypeJNI(long node, int value) {
    style(node, "PositionType", value);
  }
}
