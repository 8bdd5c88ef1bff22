// Stand-in for the Nitro runtime's module holder, which the host fills with the application context.
package com.jalderix.nitro;

import android.content.Context;

public final class NitroModules {
    public static Context applicationContext;

    private NitroModules() {
    }
}
