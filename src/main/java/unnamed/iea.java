/*
 * Adds a minimum size (in dp) to a modifier.
 */
package unnamed;

public final class iea {
    public static mh7 a(mh7 modifier, float minWidth, float minHeight) {
        return modifier.then(new ModifierElement("defaultMinSize", new SizeValue(minWidth, minHeight)));
    }
}
