/*
 * One item of a text context menu.
 */
package unnamed;

public class Child {
}
