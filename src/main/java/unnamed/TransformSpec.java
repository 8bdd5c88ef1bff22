/*
 * A view's rotation, scale, pivot, translation and elevation in a constraint set.
 */
package unnamed;

public final class TransformSpec {
	public float rotation;
	public float rotationX;
	public float rotationY;
	public float scaleX;
	public float scaleY;
	public float transformPivotX;
	public float transformPivotY;
	public int transformPivotTarget;
	public float translationX;
	public float translationY;
	public float translationZ;
	public boolean applyElevation;
	public float elevation;
}
