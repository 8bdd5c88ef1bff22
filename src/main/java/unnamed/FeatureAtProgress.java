/*
 * A feature of a measured shape and where it sits on the outline, as a fraction from 0 to 1.
 */
package unnamed;

public final class FeatureAtProgress {
	public final float progress;
	public final Feature feature;

	public FeatureAtProgress(float progress, Feature feature) {
		this.progress = progress;
		this.feature = feature;
	}
}
