/*
 * A Play services client bound to the document scanner service: its service is a ScannerStub over
 * the service's binder.
 */
package unnamed;

import android.os.IBinder;

public final class ClientBinder extends com.google.android.gms.common.internal.BaseGmsClient {
    public ClientBinder(IBinder service) {
        super(new ScannerStub(service));
    }
}
