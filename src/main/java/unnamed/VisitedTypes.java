/*
 * The set of types a supertype search has already visited.
 */
package unnamed;

import java.util.HashSet;

public final class VisitedTypes extends HashSet<Object> {
}
