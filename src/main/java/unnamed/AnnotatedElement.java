/*
 * Something that can carry annotations.
 */
package unnamed;

public interface AnnotatedElement {
}
