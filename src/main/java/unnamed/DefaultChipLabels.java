/*
 * The label a chip shows when its view has no "label" slot: no content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultChipLabels {
    private static final Function2<Object, Object, Object> NO_CONTENT = (composer, changed) -> Unit.INSTANCE;
    public static final ComposableLambda assistChipLabel = new ComposableLambda(1, false, NO_CONTENT);
    public static final ComposableLambda filterChipLabel = new ComposableLambda(2, false, NO_CONTENT);
    public static final ComposableLambda inputChipLabel = new ComposableLambda(3, false, NO_CONTENT);
    public static final ComposableLambda suggestionChipLabel = new ComposableLambda(4, false, NO_CONTENT);
}
