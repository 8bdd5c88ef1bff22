/*
 * How a view moves between constraint sets (relative animation target, path arc and rotation,
 * stagger and quantized motion); composable screens only pass it through.
 */
package unnamed;

public class MotionSpec {
	public int animateRelativeTo;
	public int pathMotionArc;
	public float pathRotate;
	public float motionStagger;
	public int animateCircleAngleTo;
	public float quantizeMotionPhase;
	public int quantizeMotionSteps;
	public String quantizeInterpolatorString;
	public int quantizeInterpolatorId;
}
