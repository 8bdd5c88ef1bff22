/*
 * Sniff failure: the container's fragmentation is not the one asked for.
 */
package unnamed;

public enum FragmentationMismatch implements SniffResult {
    FRAGMENTED,
    UNFRAGMENTED
}
