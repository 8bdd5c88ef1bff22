/*
 * A rounded shape measured along its outline: the measurer, the corners placed at their outline
 * fractions, all cubics in order and the running fractions of the outline at each cubic's ends.
 */
package unnamed;

import java.util.List;

public final class MeasuredShape {
	public final CubicMeasurer measurer;
	public final GrowableList features;
	public final List<Cubic> cubics;
	public final FloatValues outlineProgress;

	public MeasuredShape(CubicMeasurer measurer, GrowableList features, List<Cubic> cubics, FloatValues outlineProgress) {
		this.measurer = measurer;
		this.features = features;
		this.cubics = cubics;
		this.outlineProgress = outlineProgress;
	}
}
