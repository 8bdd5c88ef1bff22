/*
 * The label of a classification menu item: kind 6 the classification's label, kind 7 the remote
 * action's title.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function0;

public final class MenuItemLabel implements Function0 {
    public final int kind;
    public final Object source;

    public MenuItemLabel(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        CharSequence label = kind == 6 ? ((TextClassification) source).getLabel() : ((RemoteAction) source).getTitle();
        return label == null ? null : label.toString();
    }
}
