package com.mivorio.dev162819.app236588;

import android.preference.Preference;

final class AnalyticsPrefListener implements Preference.OnPreferenceChangeListener {

    /**
     * newValue must be a Boolean. Any other type throws ClassCastException, and null throws
     * NullPointerException.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is T/F based on the check box
        // newValue is true if analytics enabled; false for opt-out
        final boolean optedOut = !((Boolean) newValue).booleanValue();
        // "Disabled" is sent before opt-out is applied. "Enabled" is sent only after it is lifted,
        // so both transitions are recorded.
        if (optedOut) {
            AnalyticsUtil.trackEvent("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.v.a().c();
        }
        // Set the opt out property on the analytics tracker
        // If opt-out is set, disable analytics
        AnalyticsTracker.getInstance().setOptOut(optedOut);

        if (!optedOut) {
            AnalyticsUtil.trackEvent("Analytics", "Enabled in Prefs");
        }

        // Always allow the change through
        return true;
    }
}
