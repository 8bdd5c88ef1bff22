/*
 * What a finished load produced: the bytes loaded and how long it took.
 */
package unnamed;

public class ResultData {
    public final long bytesLoaded;
    public final long loadDurationMs;

    public ResultData(long bytesLoaded, long loadDurationMs) {
        this.bytesLoaded = bytesLoaded;
        this.loadDurationMs = loadDurationMs;
    }
}
