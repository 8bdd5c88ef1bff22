/*
 * Told when a background task finishes.
 */
package unnamed;

public interface TaskCallback {
}
