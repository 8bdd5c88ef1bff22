/*
 * Told when a codec can take more input (q37.d).
 */
package unnamed;

public interface ji4 {
}
