package com.mivorio.dev162819.app236588;

import android.preference.Preference;

/**
 * Uses the same event order as AnalyticsPrefListener, but never calls AnalyticsTracker.setOptOut.
 * The tracker's opt-out state is left unchanged.
 */
final class LegacyAnalyticsPrefListener implements Preference.OnPreferenceChangeListener {
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is T/F based on the check box
        // newValue is true if analytics enabled; false for opt-out
        final boolean optedOut = !((Boolean) newValue).booleanValue();
        if (optedOut) {
            AnalyticsUtil.trackEvent("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.v.a().c();
        }
        final PlaceholderToken t = PlaceholderHolder.instance;

        if (!optedOut) {
            AnalyticsUtil.trackEvent("Analytics", "Enabled in Prefs");
        }

        // Always allow the change through
        return true;
    }
}
