/*
 * The options a background task is run with.
 */
package unnamed;

public interface TaskConfig {
}
