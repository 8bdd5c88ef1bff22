/*
 * Told when a codec has rendered an output frame to its surface (q37.t).
 */
package unnamed;

public interface g47 {
}
