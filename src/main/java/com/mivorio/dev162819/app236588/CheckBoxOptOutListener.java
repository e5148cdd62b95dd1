package com.mivorio.dev162819.app236588;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

/**
 * Keeps the analytics preference and its check box in sync with the
 * tracker's opt-out state.
 */
final class CheckBoxOptOutListener implements com.google.analytics.tracking.android.as {
    /**
     * checkBox must be the preference bound to "enable_analytics", so the stored value and the box
     * cannot drift apart.
     */
    final SharedPreferences prefs;
    final CheckBoxPreference checkBox;
    CheckBoxOptOutListener(SharedPreferences prefs, CheckBoxPreference checkBox) {
        this.prefs = prefs;
        this.checkBox = checkBox;
    }
    /**
     * Inverts the opt-out flag, so a checked box always means analytics on. For example, optedOut
     * true stores false and unchecks the box.
     */
    @Override
    public final void a(boolean optedOut) {
        final boolean analyticsEnabled = !optedOut;
        // If opt-out is set, disable analytics
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("enable_analytics", analyticsEnabled);
        // The preference is committed before the box changes, so a listener that reacts to the box
        // reads the new stored value.
        editor.commit();
        checkBox.setChecked(analyticsEnabled);
    }
}
