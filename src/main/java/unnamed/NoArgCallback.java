/*
 * A callback taking no arguments: invoke runs the action it was made with. Kind 0 made from a
 * context and a text classification starts the classification's intent from that context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NoArgCallback implements Function0<Unit> {
    public final Runnable action;

    public NoArgCallback(Runnable action) {
        this.action = action;
    }

    public NoArgCallback(Context context, int kind, TextClassification classification) {
        this(() -> {
            Intent intent = classification.getIntent();
            if (intent != null) {
                context.startActivity(intent);
            }
        });
    }

    public Unit invoke() {
        action.run();
        return Unit.INSTANCE;
    }
}
