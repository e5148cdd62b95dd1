/*
 * Settings screen; AnalyticsUtil.setupPreferences fills it, and AnalyticsTest finds an
 * enable_analytics checkbox there.
 */
package com.mivorio.dev162819.app236588;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public final class Preferences extends SherlockPreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsUtil.setupPreferences(this);
    }
}
