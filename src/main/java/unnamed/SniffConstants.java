/*
 * Sniff failure without details: no supported brand was seen in the searched window.
 */
package unnamed;

public enum SniffConstants implements SniffResult {
    NO_MATCHING_BRAND
}
