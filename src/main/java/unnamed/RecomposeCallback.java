/*
 * The restart block of a chip: calls the chip's composable again with the arguments it had. The
 * tag says which chip (7 assist, 8 input, 9 filter, 10 suggestion).
 */
package unnamed;

import expo.modules.ui.AssistChipProps;
import expo.modules.ui.FilterChipProps;
import expo.modules.ui.InputChipProps;
import expo.modules.ui.SuggestionChipProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the chip's scope, props, click handler and changed mask, so a Function2 that receives the
 * composer can run the composable again; the second argument is ignored. invoke picks the chip by
 * tag and casts props to that chip's props type, so tag and props type must match or the cast
 * throws.
 */
public final class RecomposeCallback implements Function2 {
    public final int changed;
    public final int tag;
    public final ChipScope scope;
    public final Object props;
    public final Function1 onClick;

    public RecomposeCallback(int changed, int tag, ChipScope scope, Object props, Function1 onClick) {
        this.changed = changed;
        this.tag = tag;
        this.scope = scope;
        this.props = props;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved mask before Changed.updateChangedFlags derives the flags for
        // the rerun.
        int flags = Changed.updateChangedFlags(changed | 1);
        switch (tag) {
            case 7:
                ChipComposables.assistChip(scope, (AssistChipProps) props, onClick, (Composer) composer, flags);
                break;
            case 8:
                ChipComposables.inputChip(scope, (InputChipProps) props, onClick, (Composer) composer, flags);
                break;
            case 9:
                ChipComposables.filterChip(scope, (FilterChipProps) props, onClick, (Composer) composer, flags);
                break;
            // Any tag other than 7, 8 or 9 ends up here and reruns the suggestion chip.
            default:
                ChipComposables.suggestionChip(scope, (SuggestionChipProps) props, onClick, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
