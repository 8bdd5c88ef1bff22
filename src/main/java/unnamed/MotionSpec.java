/*
 * Motion settings; only passed through.
 */
package unnamed;

public class MotionSpec {
}
