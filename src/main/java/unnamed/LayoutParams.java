/*
 * What a composable receives to compose into: the composer, seen as a parameter type.
 */
package unnamed;

public interface LayoutParams {
}
