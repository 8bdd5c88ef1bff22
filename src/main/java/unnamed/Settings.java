/*
 * Settings a logger may be built with; the logger only requires that they are given.
 */
package unnamed;

public interface Settings {
}
