/*
 * A handle to a native object (pointer), with the kind of object it was made for.
 */
package unnamed;

public final class NativeRef {
  public final int kind;
  public long pointer;

  public NativeRef(int kind) {
    this.kind = kind;
  }
}
