/*
 * The crypto details of an encrypted input buffer queued on a codec (q37.b).
 */
package unnamed;

public interface fa2 {
}
