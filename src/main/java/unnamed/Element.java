/*
 * An applied value that is an element of a node list.
 */
package unnamed;

public class Element extends AppliedValue {
    public final Object content;

    public Element(Object content) {
        this.content = content;
    }
}
