/*
 * Scrolls by a delta and gives back how much was consumed.
 */
package unnamed;

public interface DecayFunction {
    float scrollBy(float delta);
}
