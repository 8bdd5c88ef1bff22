/*
 * A requested camera setup: the use cases already bound, the sensor mode, the frame-rate range and
 * the use cases to add.
 */
package unnamed;

import android.util.Range;

import java.util.List;

public final class UseCaseConfig {
    public final List useCases;
    public final int sensorMode;
    public final Range<Integer> fpsRange;
    public final Object appUseCasesToAdd;

    public UseCaseConfig(List useCases, int sensorMode, Range<Integer> fpsRange, List appUseCasesToAdd) {
        this.useCases = useCases;
        this.sensorMode = sensorMode;
        this.fpsRange = fpsRange;
        this.appUseCasesToAdd = appUseCasesToAdd;
    }
}
