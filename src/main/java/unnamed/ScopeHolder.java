/*
 * The scope a fling runs in.
 */
package unnamed;

public class ScopeHolder {
}
