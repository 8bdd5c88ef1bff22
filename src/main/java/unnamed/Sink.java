/*
 * Where values are handed to be used up; the defaults holder keeps one to share.
 */
package unnamed;

public final class Sink {
}
