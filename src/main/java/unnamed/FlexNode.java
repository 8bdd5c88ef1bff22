/*
 * A node laid out by flexbox rules.
 */
package unnamed;

public interface FlexNode {
}
