// Stand-in for Yoga's Java node base: nativePointer holds the handle of the native node it wraps.
package com.facebook.yoga;

public abstract class YogaNodeJNIBase {
  public long nativePointer;
}
