/*
 * Robolectric checks that the main activity sends an appview hit on start and a stop hit on stop
 * and adds no ad, and that unticking the analytics setting leaves a later start and stop with no
 * hits.
 */
package com.mivorio.dev162819.app236588;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.view.ViewGroup;

import com.google.analytics.tracking.android.n;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    static final String NAME = Rss37062.class.getName();

    @Before
    public void holdItemsAndClearHits() {
        // One held item keeps the activity from starting a fetch, and clearing the hits lets each
        // test see only its own.
        FeedServer.holdOneItem();
        n.b().hits.clear();
    }

    @Test
    public void startAndStopSendHitsAndAdHolderStaysEmpty() {
        ActivityController controller = Robolectric.buildActivity(Rss37062.class).setup();
        controller.stop();
        assertEquals(Arrays.asList("appview " + NAME, "stop " + NAME), n.b().hits);
        Rss37062 activity = (Rss37062) controller.get();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_holder)).getChildCount());
    }

    @Test
    public void untickedSettingSendsNoHitsAtNextStart() {
        Preferences settings = Robolectric.buildActivity(Preferences.class).setup().get();
        CheckBoxPreference box = (CheckBoxPreference) settings.findPreference("enable_analytics");
        assertTrue(box.isChecked());
        // Runs pending main-thread work before the click on row 0.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(settings.getListView()).performItemClick(0);
        assertFalse(box.isChecked());
        assertFalse(AnalyticsUtil.readAnalyticsPref(settings));

        // A new activity, built after the setting changed.
        Robolectric.buildActivity(Rss37062.class).setup().stop();
        assertEquals(0, n.b().hits.size());
    }
}
