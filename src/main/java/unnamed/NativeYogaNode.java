/*
 * A Yoga node backed by a native node (handle y), with the config (x) it was created with.
 */
package unnamed;

import com.facebook.yoga.YogaNodeJNIBase;

public final class NativeYogaNode extends YogaNodeJNIBase {
  public NativeRef x;
}
