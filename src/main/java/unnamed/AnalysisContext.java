/*
 * The analysis context a symbol description is made in.
 */
package unnamed;

public final class AnalysisContext {
}
