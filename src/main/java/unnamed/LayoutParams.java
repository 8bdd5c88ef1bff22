/*
 * The layout parameters a delivery callback is handed; only passed through.
 */
package unnamed;

public interface LayoutParams {
}
