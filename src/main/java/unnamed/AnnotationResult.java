/*
 * An annotation found on an annotated element.
 */
package unnamed;

public interface AnnotationResult {
}
