/*
 * Static entry points that fan each analytics action out to up to three back ends, chosen by
 * static flags: the activity-level analytics library, the AnalyticsTracker singleton, and a
 * third-party hook that only reads a shared token. Activities call startTracking, then
 * trackActivityStart and onActivityStop around their lifecycle. Events and page views go through
 * trackEvent and trackPageView. The enable_analytics preference holds the user's choice:
 * setAnalyticsEnabled writes it, readAnalyticsPref reads it, and setupPreferences adds the check
 * box that edits it and links the box to the tracker's opt-out state.
 */
package com.mivorio.dev162819.app236588;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * Utilities for all the keeping track of analytics stuff.
 * @brief Keep track of analytics-related stuff
 */
public final class AnalyticsUtil {
    /**
     * As set here only the first back end is on; isAnalyticsEnabled is true if any one of the
     * three flags is set.
     */
    private static boolean googleAnalyticsEnabled = true;
    private static boolean trackerEnabled = false;
    // Third-party tracker hook; it only touches the placeholder singleton
    private static boolean thirdPartyEnabled = false;

    static void onActivityStop(Activity activity) {
        if (googleAnalyticsEnabled) {
            com.google.analytics.tracking.android.n.a().b(activity);
        }
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().trackEmptyEvent();
        }
        // The third-party hook only reads the shared token and sends nothing; the same holds in
        // every method below.
        if (thirdPartyEnabled) {
            final PlaceholderToken t = PlaceholderHolder.instance;
        }
    }

    static void trackActivityStart(Activity activity, String activityName) {
        if (googleAnalyticsEnabled) {
            com.google.analytics.tracking.android.n.a().a(activity);
        }
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().trackPageView(activityName);
        }

        if (thirdPartyEnabled) {
            final PlaceholderToken t = PlaceholderHolder.instance;
        }
    }

    /**
     * Must run before the per-activity calls; for the tracker back end, this is where init creates
     * the engine and tracker.
     */
    static void startTracking(Context context) {
        if (googleAnalyticsEnabled) {
            com.google.analytics.tracking.android.n.a().a(context);
        }

        if (trackerEnabled) {
            AnalyticsTracker.getInstance().init(context);
        }

        if (thirdPartyEnabled) {
            final PlaceholderToken t = PlaceholderHolder.instance;
        }

    }

    /**
     * Writes synchronously with commit; a null context or missing preferences make this a no-op.
     */
    static void setAnalyticsEnabled(Context context, boolean enabled) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("enable_analytics", enabled);
                editor.commit();
            }
        }
    }

    /**
     * Does nothing when every back end is off. A change listener is attached only for the tracker
     * back end or, failing that, the third-party one, so with only the first back end on the check
     * box is shown without a listener.
     */
    static void setupPreferences(SherlockPreferenceActivity activity) {
        if (AnalyticsUtil.isAnalyticsEnabled()) {
            activity.addPreferencesFromResource(R.xml.analytics_prefs);
            CheckBoxPreference analyticsPref = (CheckBoxPreference) activity.findPreference("enable_analytics");
            if (analyticsPref != null) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                if (prefs != null) {
                    CheckBoxOptOutListener listener = new CheckBoxOptOutListener(prefs, analyticsPref);
                    // The two listeners work in both directions: engine opt-out changes update the
                    // preference and the check box, and user changes to the check box are pushed
                    // back to the tracker.
                    if (trackerEnabled) {
                        AnalyticsTracker.getInstance().setOptOutListener(listener);
                        analyticsPref.setOnPreferenceChangeListener(new AnalyticsPrefListener());
                    } else if (thirdPartyEnabled) {
                        final PlaceholderToken t = PlaceholderHolder.instance;
                        analyticsPref.setOnPreferenceChangeListener(new LegacyAnalyticsPrefListener());
                    }
                }
            }
        }

    }

    static void trackPageView(String pageName) {
        if (googleAnalyticsEnabled) {
            com.google.analytics.tracking.android.n.a();
            com.google.analytics.tracking.android.n.b().c(pageName);
        }
    }

    static void trackEvent(String category, String action) {
        if (googleAnalyticsEnabled) {
            com.google.analytics.tracking.android.n.a();
            com.google.analytics.tracking.android.n.b().a(category, action, null, null);
        }
        if (trackerEnabled) {
            // A null label becomes the tracker's default label there.
            AnalyticsTracker.getInstance().trackEvent(category, action, null, null);
        }

        if (thirdPartyEnabled) {
            final PlaceholderToken t = PlaceholderHolder.instance;
        }
    }

    static boolean isAnalyticsEnabled() {
        return googleAnalyticsEnabled || trackerEnabled || thirdPartyEnabled;
    }

    /**
     * All ad outcomes share the AdMob category and differ only by action: Clicked, Received or
     * Failed.
     */
    static void trackAdMobClick() {
        trackEvent("AdMob", "Clicked");
    }

    /**
     * Returns true when the key has never been written, but false when the context is null or no
     * preferences are available.
     */
    static boolean readAnalyticsPref(Context context) {
        boolean analyticsEnabled = false;
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs != null) {
                analyticsEnabled = prefs.getBoolean("enable_analytics", true);
            }
        }

        return analyticsEnabled;
    }

    static void trackAdMobReceived() {
        trackEvent("AdMob", "Received");
    }

    static void trackAdMobFailed() {
        trackEvent("AdMob", "Failed (Nothing Received)");
    }

}
