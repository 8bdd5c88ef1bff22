/*
 * The text field's base modifier: with a label, room for the label is kept above the field.
 */
package unnamed;

public final class TextFieldModifiers {
    public static Modifier withLabelPadding(Modifier modifier, boolean hasLabel, LabelStyle labelStyle, ComposerImpl composer) {
        return hasLabel ? modifier.then(new ModifierElement("labelPadding", labelStyle)) : modifier;
    }
}
