// Stand-in for the analytics SDK's tracker, under the shortened name the app calls. It sends
// nothing: each hit is kept as one line in hits, where a run or a test can read it.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class bn {
    /** One line a hit, oldest first. */
    public final List hits = Collections.synchronizedList(new ArrayList());
    /** The application that the helper was started with; null for a tracker of the engine. */
    Context application;
    private boolean started;
    boolean anonymizeIp;
    String appVersion = "";

    bn() {
    }

    bn(boolean started) {
        this.started = started;
    }

    /** App view. */
    public void c(String appScreen) {
        record("appview " + appScreen, application);
    }

    /** Event. */
    public void a(String category, String action, String label, Long value) {
        record("event " + category + "/" + action + "/" + label + "/" + value, application);
    }

    /**
     * Stored only, as is appVersion below; the SDK sends both with every hit, but record leaves
     * them out.
     */
    public void a(boolean anonymizeIp) {
        this.anonymizeIp = anonymizeIp;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    void record(String hit, Context context) {
        boolean startedHere = application != null && context != null
                && context.getApplicationContext() == application;
        if ((started || startedHere) && !ap.optOut) {
            hits.add(hit);
        }
    }
}
