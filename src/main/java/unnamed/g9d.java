/*
 * The text field's base modifier: with a label, room for the label is kept above the field.
 */
package unnamed;

public final class g9d {
    public static mh7 l(mh7 modifier, boolean hasLabel, nhd labelStyle, cl4 composer) {
        return hasLabel ? modifier.then(new ModifierElement("labelPadding", labelStyle)) : modifier;
    }
}
