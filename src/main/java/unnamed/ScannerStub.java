/*
 * The client-side proxy of the document scanner service: calls go to the remote binder.
 */
package unnamed;

import android.os.IBinder;

public final class ScannerStub implements ScannerBinder {
    public final IBinder remote;

    public ScannerStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
