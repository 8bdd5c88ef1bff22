/*
 * A camera's request for a preview surface of one size; completion gets the surface, or null
 * when the request ends without one.
 */
package unnamed;

import android.util.Size;

import java.util.concurrent.CompletableFuture;

public final class PreviewRequest {
    public final Size resolution;
    public final CompletableFuture<Object> completion = new CompletableFuture<>();
    public volatile boolean cancelled;

    public PreviewRequest(Size resolution) {
        this.resolution = resolution;
    }

    public void cancel() {
        this.cancelled = true;
    }
}
