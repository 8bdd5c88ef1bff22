/*
 * Where a drag-stop velocity goes: kind 0 a value callback, any other kind a value listener.
 */
package unnamed;

public class ReceiverHolder {
    public final int kind;
    public final Object target;

    public ReceiverHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
