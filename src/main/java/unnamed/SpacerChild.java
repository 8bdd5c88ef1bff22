/*
 * A separator between context-menu items.
 */
package unnamed;

public class SpacerChild extends Child {
}
