/*
 * A shape whose outline is the given features, edges and rounded corners, in order.
 */
package unnamed;

import java.util.List;

public final class RoundedShape {
	public final List<Feature> features;

	public RoundedShape(List<Feature> features) {
		this.features = features;
	}
}
