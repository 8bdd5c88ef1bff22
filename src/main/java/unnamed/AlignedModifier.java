/*
 * A modifier that aligns its single item: alignment turns the free space (PackedSize) and the
 * layout direction into the item's PackedOffset.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlignedModifier {
    public final Function2 alignment;

    public AlignedModifier(Function2 alignment) {
        this.alignment = alignment;
    }
}
