/*
 * The colour transforms already built, keyed by source id | target id << 6.
 */
package unnamed;

public final class ColorTransforms {
	public static final IntObjectCache cache = new IntObjectCache();

	private ColorTransforms() {
	}
}
