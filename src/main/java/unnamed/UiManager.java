/*
 * What starts activities for an ActivityHost and delivers their results.
 */
package unnamed;

public interface UiManager {
}
