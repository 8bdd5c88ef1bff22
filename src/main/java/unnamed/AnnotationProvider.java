/*
 * Adds lookup of a single annotation by a Scope and the list of all annotations.
 */
package unnamed;

import java.util.Collection;

public interface AnnotationProvider extends AnnotatedElement {
    AnnotationResult findAnnotation(Scope fqName);

    Collection getAnnotations();
}
