/*
 * A view's visibility, alpha and progress in a constraint set.
 */
package unnamed;

public final class PropertySpec {
	public int visibility;
	public float alpha;
	public float progress;
	public int visibilityMode;
}
