/*
 * What a HandleProvider hands out.
 */
package unnamed;

public interface Output {
}
