/*
 * Picks one of three choices for a minimum duration.
 */
package unnamed;

public interface SelectionPolicy {
    Choice chooseByDuration(long minDurationNs, Choice belowMinimum, Choice aboveMinimum, Choice otherwise);

    Choice selectDefault(long minDurationNs, Choice belowMinimum, Choice aboveMinimum, Choice otherwise);
}
