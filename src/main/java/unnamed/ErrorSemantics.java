/*
 * A semantics block; kind 16 marks the node as being in error with the given message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorSemantics implements Function1 {
    public final String message;
    public final int kind;

    public ErrorSemantics(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object configuration) {
        ((SemanticsConfiguration) configuration).getProps().put("Error", message);
        return Unit.INSTANCE;
    }
}
