// Stand-in for Play services' base client of a bound remote service: q() gives the connected service interface.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class a {
    private final IInterface service;

    protected a(IInterface service) {
        this.service = service;
    }

    public IInterface q() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
