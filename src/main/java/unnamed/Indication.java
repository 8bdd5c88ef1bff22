/*
 * A text-field setting (style, shape, interaction, padding, ...); only passed through.
 */
package unnamed;

public class Indication {
}
