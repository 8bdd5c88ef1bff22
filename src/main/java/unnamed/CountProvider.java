/*
 * Gives a count.
 */
package unnamed;

public interface CountProvider {
    int getCount();
}
