/*
 * One of the options a SelectionPolicy picks between.
 */
package unnamed;

public interface Choice {
}
