/*
 * Why a container sniff did not match (probeContainer returns null on a match).
 */
package unnamed;

public interface SniffResult {
}
