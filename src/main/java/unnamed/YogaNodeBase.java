/*
 * Wraps a Yoga layout node created through the JNI binding and exposes flexbox style setters for
 * it. One native config is allocated in the static initializer and shared by every node. Each
 * constructor creates one native node bound to that config. The setters pass the int value of
 * their style argument, with the node's native handle, straight to the matching YogaNative call,
 * so no style state is kept on the Java side.
 */
package unnamed;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

import java.util.Arrays;

public abstract class YogaNodeBase implements FlexNode {
  /**
   * Shared by all instances; it is assigned only when native allocation returned a non-zero
   * pointer.
   */
  public static final NativeRef config;
  public final NativeYogaNode node;

  static {
    long pointer = YogaNative.jni_YGConfigNewJNI();
    NativeRef created = new NativeRef(2);
    created.pointer = pointer;
    // A zero pointer means allocation failed; config is never published and class initialization
    // does not complete.
    if (pointer != 0L) {
      config = created;
      // A point scale factor of 0 tells Yoga not to round layout results to a pixel grid.
      YogaNative.jni_YGConfigSetPointScaleFactorJNI(pointer, 0.0F);
      // This reads config back, so it must stay after the assignment above. Integer.MAX_VALUE sets
      // every bit below the sign bit, turning on every errata flag that mask covers.
      YogaNative.jni_YGConfigSetErrataJNI(YogaNodeBase.config.pointer, Integer.MAX_VALUE);
    } else {
      Errors.fail("Failed to allocate native memory");
      throw null;
    }
  }

  public YogaNodeBase() {
    float[] values = new float[9];
    NativeRef localConfig = config;
    // getClass() only forces a NullPointerException on a null config before any native call.
    localConfig.getClass();
    // Each instance gets its own native node tied to the shared config; failure is again signalled
    // by a zero pointer.
    long ptr = YogaNative.jni_YGNodeNewWithConfigJNI(localConfig.pointer);
    NativeYogaNode node = new NativeYogaNode();
    if (ptr != 0L) {
      // Every setter below hands node.nativePointer to the native style calls, so it must hold the pointer
      // returned above.
      node.nativePointer = ptr;
      node.x = localConfig;
      this.node = node;
      Arrays.fill(values, Float.NaN);
    } else {
      Errors.fail("Failed to allocate native memory");
      throw null;
    }
  }

  /**
   * As in every setter here, a null argument throws on .value before anything native runs.
   */
  public final void setAlignContent(AlignValue align) {
    YogaNodeJNIBase yogaNode = this.node;
    yogaNode.getClass();
    YogaNative.jni_YGNodeStyleSetAlignContentJNI(yogaNode.nativePointer, align.value);
  }

  public final void setAlignItems(AlignValue align) {
    YogaNodeJNIBase yogaNode = this.node;
    yogaNode.getClass();
    YogaNative.jni_YGNodeStyleSetAlignItemsJNI(yogaNode.nativePointer, align.value);
  }

  public final void setAlignSelf(AlignValue align) {
    YogaNodeJNIBase yogaNode = this.node;
    yogaNode.getClass();
    YogaNative.jni_YGNodeStyleSetAlignSelfJNI(yogaNode.nativePointer, align.value);
  }

  public final void setDisplay(DisplayValue display) {
    YogaNative.jni_YGNodeStyleSetDisplayJNI(this.node.nativePointer, display.value);
  }

  public final void setFlexDirection(FlexDirectionValue direction) {
    YogaNodeJNIBase yogaNode = this.node;
    yogaNode.getClass();
    YogaNative.jni_YGNodeStyleSetFlexDirectionJNI(yogaNode.nativePointer, direction.value);
  }

  public final void setFlexWrap(WrapValue wrap) {
    YogaNodeJNIBase yogaNode = this.node;
    yogaNode.getClass();
    YogaNative.jni_YGNodeStyleSetFlexWrapJNI(yogaNode.nativePointer, wrap.value);
  }

  public final void setJustifyContent(JustifyValue justify) {
    YogaNodeJNIBase yogaNode = this.node;
    yogaNode.getClass();
    YogaNative.jni_YGNodeStyleSetJustifyContentJNI(yogaNode.nativePointer, justify.value);
  }

  public final void setOverflow(OverflowValue overflow) {
    YogaNative.jni_YGNodeStyleSetOverflowJNI(this.node.nativePointer, overflow.value);
  }

  public final void setPositionType(PositionTypeValue positionType) {
    YogaNodeJNIBase yogaNode = this.node;
    yogaNode.getClass();
    YogaNative.jni_YGNodeStyleSetPositionTypeJNI(yogaNode.nativePointer, positionType.value);
  }

  @Override
  public final String toString() {
    return "[null 0]";
  }
}
