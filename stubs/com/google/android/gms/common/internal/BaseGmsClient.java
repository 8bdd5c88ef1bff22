// Stand-in for Play services' base client of a bound remote service: getService() gives the connected service interface.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class BaseGmsClient {
    private final IInterface service;

    protected BaseGmsClient(IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
