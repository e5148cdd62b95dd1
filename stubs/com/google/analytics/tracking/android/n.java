// Stand-in for the analytics SDK's activity helper, under the shortened name the app calls. No
// network: the hits go to the tracker bn, which keeps them in memory.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class n {
    private static final n instance = new n();
    private static final bn tracker = new bn();

    public static n a() {
        return instance;
    }

    /** The helper's tracker. */
    public static bn b() {
        return tracker;
    }

    /** Starts tracking for the application of this context; nothing is recorded before. */
    public void a(Context context) {
        tracker.application = context.getApplicationContext();
    }

    /** Activity start: sends an app view named after the activity. */
    public void a(Activity activity) {
        tracker.record("appview " + activity.getClass().getCanonicalName(), activity);
    }

    /** Activity stop: ends the session of the activity. */
    public void b(Activity activity) {
        tracker.record("stop " + activity.getClass().getCanonicalName(), activity);
    }
}
