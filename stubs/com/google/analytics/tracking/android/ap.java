// Stand-in for the analytics SDK's engine, under the shortened name the app calls. It holds the
// opt-out flag and hands out trackers; nothing is sent anywhere.
package com.google.analytics.tracking.android;

import android.content.Context;

public final class ap {
    private static ap instance;
    static volatile boolean optOut;

    private ap() {
    }

    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    /** A tracker for the given property id. */
    public bn a(String trackingId) {
        // trackingId is ignored here; the analytics SDK tags every hit with it.
        return new bn(true);
    }

    /** Calls the listener back with the current opt-out. */
    public void a(as listener) {
        listener.a(optOut);
    }

    public void b(boolean optOut) {
        ap.optOut = optOut;
    }
}
