/*
 * The source of a print job: the URL of the content to print, the context that opens content
 * URLs, and the listener told when writing fails.
 */
package unnamed;

import android.content.Context;
import android.print.PrintDocumentAdapter;

import java.lang.ref.WeakReference;

public final class PrintContentWriter {
    public final String url;
    public final WeakReference<Context> contextRef;
    public final FailureListener listener;

    public PrintContentWriter(String url, Context context, FailureListener listener) {
        this.url = url;
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /** Fails the write with the error's message, then tells the listener (if any). */
    public static void reportFailure(PrintDocumentAdapter.WriteResultCallback callback, PrintError error, FailureListener listener) {
        callback.onWriteFailed(error.getMessage());
        if (listener != null) {
            listener.onFailure(error);
        }
    }

    public interface FailureListener {
        void onFailure(PrintError error);
    }
}
