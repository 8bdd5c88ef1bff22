/*
 * A named key of a widget action parameter.
 */
package unnamed;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
