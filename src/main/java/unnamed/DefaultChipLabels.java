/*
 * The label a chip shows when its view has no "label" slot: no content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultChipLabels {
    private static final Function2<Object, Object, Object> NO_CONTENT = (composer, changed) -> Unit.INSTANCE;
    public static final SlotContent assistChipLabel = new SlotContent(1, false, NO_CONTENT);
    public static final SlotContent filterChipLabel = new SlotContent(2, false, NO_CONTENT);
    public static final SlotContent inputChipLabel = new SlotContent(3, false, NO_CONTENT);
    public static final SlotContent suggestionChipLabel = new SlotContent(4, false, NO_CONTENT);
}
