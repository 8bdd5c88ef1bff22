/*
 * A piece of a rounded shape's outline (an edge, or a corner in CornerFeature) made of cubics.
 */
package unnamed;

import java.util.List;

public class Feature {
	public final List<Cubic> cubics;

	public Feature(List<Cubic> cubics) {
		this.cubics = cubics;
	}
}
