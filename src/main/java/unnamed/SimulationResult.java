/*
 * What a use-case simulation settled on: the stream size each use case would get.
 */
package unnamed;

import android.util.Size;

import java.util.Map;

public final class SimulationResult {
    public final Map<CameraUseCase, Size> streamSizes;

    public SimulationResult(Map<CameraUseCase, Size> streamSizes) {
        this.streamSizes = streamSizes;
    }

    @Override
    public String toString() {
        return "SimulationResult" + streamSizes;
    }
}
