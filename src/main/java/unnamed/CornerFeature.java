/*
 * A rounded corner of a shape: the cubics that go round one vertex.
 */
package unnamed;

import java.util.List;

public class CornerFeature extends Feature {
	public CornerFeature(List<Cubic> cubics) {
		super(cubics);
	}
}
