/*
 * A place native libraries are loaded from.
 */
package unnamed;

public abstract class SoSource {
}
