/*
 * Wraps one shared analytics tracker: init builds the engine and tracker from the application
 * context and, on first setup, wires opt-out syncing, a dispatch period and a crash handler. The
 * tracking calls then forward to that tracker. Every tracking or opt-out call does nothing until
 * init has created the engine and tracker, and the two tracking calls also require the static
 * enabled flag.
 */
package com.mivorio.dev162819.app236588;

import android.content.Context;

/**
 * Singleton wrapper around the analytics tracker.
 */
public final class AnalyticsTracker {
    /**
     * Gate checked by init and both tracking methods; while it is false, init creates nothing and
     * no event or page view is sent.
     */
    private static boolean enabled = false;

    /**
     * Returns the one instance held by TrackerHolder.
     */
    public static AnalyticsTracker getInstance() {
        return TrackerHolder.instance;
    }

    /**
     * Application context kept from init; null is read by init as "not yet set up", and
     * TrackerOptOutSync passes it on when writing the preference.
     */
    Context context = null;

    private com.google.analytics.tracking.android.ap analyticsEngine = null;
    private com.google.analytics.tracking.android.bn tracker = null;
    AnalyticsTracker() {
        // Singleton; constructed only by TrackerHolder
    }

    public void init(Context context) {
        // Computed before the context is stored, so the setup block below runs only on the call
        // that first stores a context and creates a tracker.
        boolean firstInit = (this.context == null);

        if (context != null && enabled) {
            // The application context is stored instead of the passed one, which may be a
            // short-lived activity.
            this.context = context.getApplicationContext();
            // Initialize google analytics
            analyticsEngine = com.google.analytics.tracking.android.ap.a(context);
            tracker = analyticsEngine.a("UA-00000000-0");
            tracker.a(true);
            tracker.b("4.0.9");
        }

        if (firstInit && tracker != null) {
            // Makes opt-out changes inside the engine get written back to the enable_analytics
            // preference.
            setOptOutListener(new TrackerOptOutSync(this));

            // Set the dispatch period
            com.google.analytics.tracking.android.v.a().a(300);

            final boolean enableUncaughtExceptionHandler = true;
            if (enableUncaughtExceptionHandler) {
                // The handler is given the tracker, the context and the previous default handler.
                Thread.UncaughtExceptionHandler handler = new com.google.analytics.tracking.android.s(tracker,
                        com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(), this.context);
                Thread.setDefaultUncaughtExceptionHandler(handler);
            }
        }
    }

    public void setOptOutListener(com.google.analytics.tracking.android.as listener) {
        if (analyticsEngine != null) {
            analyticsEngine.a(listener);
        }
    }

    public void trackPageView(String pageName) {
        if (tracker != null && enabled) {
            tracker.c(pageName);
        }
    }

    public void trackEvent(String category, String action, String label, Long value) {
        if (tracker != null && enabled) {
            // A null label is replaced with a fixed default label; category, action and value pass
            // through unchanged.
            tracker.a(category, action,
                    label == null ? "com.example.app" : label, value);
        }
    }

    public void setOptOut(boolean optOut) {
        if (analyticsEngine != null) {
            analyticsEngine.b(optOut);
        }
    }

    /**
     * Sends an event with empty category, action and label and a value of 0.
     */
    public void trackEmptyEvent() {
        trackEvent("", "", "", 0L);
    }
}
