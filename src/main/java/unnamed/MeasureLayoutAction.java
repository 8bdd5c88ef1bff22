/*
 * Placement step for two layouts, chosen by kind. Kind 0 places leading items at x 0 and trailing
 * items after a gap, each centred vertically within extent. Kind 1 places one item wherever the
 * modifier's alignment puts it in the free space. The constructors store different types in
 * primary, secondary and tertiary, and invoke casts them back according to kind.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasureLayoutAction implements Function1 {
    public final int kind;
    public final int extent;
    public final int offset;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * offset is the fallback gap used when policy.extraOffset is null.
     */
    public MeasureLayoutAction(ArrayList leading, RowMeasurePolicy policy, int offset, ArrayList trailing, int extent) {
        this.kind = 0;
        this.primary = leading;
        this.secondary = policy;
        this.offset = offset;
        this.tertiary = trailing;
        this.extent = extent;
    }

    public MeasureLayoutAction(AlignedModifier modifier, int offset, MeasuredItem item, int extent, LayoutScope scope) {
        this.kind = 1;
        this.primary = modifier;
        this.offset = offset;
        this.tertiary = item;
        this.extent = extent;
        this.secondary = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.kind;
        Object second = this.secondary;
        int extentValue = this.extent;
        Object third = this.tertiary;
        int offsetValue = this.offset;
        Object first = this.primary;
        switch (action) {
            case 0:
                ArrayList leading = (ArrayList) first;
                RowMeasurePolicy policy = (RowMeasurePolicy) second;
                ArrayList trailing = (ArrayList) third;
                Placer placer = (Placer) obj;
                MeasureDefaults defaults = MeasureDefaults.INSTANCE;
                int size = leading.size();
                for (int index = 0; index < size; index++) {
                    MeasuredItem item = (MeasuredItem) leading.get(index);
                    // With extent 40 and item height 25, y is (40 - 25) / 2 = 7, rounded down by
                    // integer division.
                    Placer.placeAt(placer, item, 0, (extentValue - item.height) / 2);
                }
                // Trailing items start after an 18 + 8 gap plus the policy's extra offset, if any.
                int start = placer.toPx(18.0f) + placer.toPx(8.0f) + (policy.extraOffset != null ? ((Number) policy.extraOffset.current()).intValue() : offsetValue);
                int trailingSize = trailing.size();
                for (int trailingIndex = 0; trailingIndex < trailingSize; trailingIndex++) {
                    MeasuredItem trailingItem = (MeasuredItem) trailing.get(trailingIndex);
                    // Every trailing item gets the same start x and its own centred y.
                    placer.placeWithLayer(trailingItem, start, (extentValue - trailingItem.height) / 2, 0.0f);
                }
                return Unit.INSTANCE;
            default:
                AlignedModifier modifier = (AlignedModifier) first;
                MeasuredItem alignedItem = (MeasuredItem) third;
                DirectionAware scope = (LayoutScope) second;
                Placer alignedPlacer = (Placer) obj;
                Function2 alignment = modifier.alignment;
                // Free space packed as width in the high and height in the low 32 bits.
                long packedSize = (long) (offsetValue - alignedItem.width) << 32 | (extentValue - alignedItem.height) & 4294967295L;
                // With offset 100, width 60, extent 40 and height 30, the free space is 40 by 10.
                // The alignment turns that space and the layout direction into a PackedOffset. An
                // item larger than the space gives a negative part, which the mask keeps within
                // the low 32 bits.
                Placer.placeAtOffset(alignedPlacer, alignedItem, ((PackedOffset) alignment.invoke(new PackedSize(packedSize), scope.getLayoutDirection())).value);
                return Unit.INSTANCE;
        }
    }
}
