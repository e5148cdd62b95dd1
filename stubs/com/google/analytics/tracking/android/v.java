// Stand-in for the analytics SDK's dispatcher, under the shortened name the app calls. There is
// no network here: dispatching only counts how often it was asked for.
package com.google.analytics.tracking.android;

public final class v {
    private static final v instance = new v();
    int dispatchPeriod;
    int dispatches;

    public static v a() {
        return instance;
    }

    /** Dispatch period in seconds. */
    public void a(int seconds) {
        // Stored only; the SDK dispatches on this period.
        dispatchPeriod = seconds;
    }

    /** Dispatch now. */
    public void c() {
        dispatches++;
    }
}
