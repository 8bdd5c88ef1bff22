/*
 * Adds a minimum size (in dp) to a modifier.
 */
package unnamed;

public final class SizeModifiers {
    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight) {
        return modifier.then(new ModifierElement("defaultMinSize", new SizeValue(minWidth, minHeight)));
    }
}
