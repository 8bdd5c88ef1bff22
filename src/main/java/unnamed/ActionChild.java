/*
 * A context-menu item from a text classification: the whole classification (actionIndex below 0)
 * or one of its actions, and an icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public class ActionChild extends Child {
    public final int actionIndex;
    public final TextClassification classification;
    public final Drawable icon;

    public ActionChild(int actionIndex, TextClassification classification, Drawable icon) {
        this.actionIndex = actionIndex;
        this.classification = classification;
        this.icon = icon;
    }
}
