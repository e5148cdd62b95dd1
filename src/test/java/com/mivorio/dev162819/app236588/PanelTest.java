/*
 * Robolectric tests of the Rss37062 activity's panel and of the rules IconLoader keeps when it
 * hands out icons. start() holds one feed item, builds the activity through its whole setup, waits
 * for the loader thread and then drains the main looper, so the icon views are filled before any
 * test asserts. The panel is driven only through the options menu, as a user selection would be.
 * The loader is driven through load, which queues one request and runs the loader task on the test
 * thread.
 */
package com.mivorio.dev162819.app236588;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {
    ActivityController controller;
    Rss37062 activity;

    @Before
    public void start() throws Exception {
        FeedServer.holdOneItem();
        controller = Robolectric.buildActivity(Rss37062.class).setup();
        activity = (Rss37062) controller.get();
        // join blocks until the loader's background thread ends; without it the refresh and
        // settings icons checked later could still be empty.
        activity.iconLoader.loaderThread.join();
        // Results handed to the main thread wait in its looper until idle runs them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A fresh RoboMenu is filled by onCreateOptionsMenu on every call, so the MENU_PANEL item
     * exists before it is selected.
     */
    void selectPanel() {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(Rss37062.MENU_PANEL));
    }

    @Test
    public void panelShowsIconsTogglesKeepsStateAndRunsEntries() {
        assertNotNull(((ImageView) activity.findViewById(R.id.refresh_icon)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.settings_icon)).getDrawable());

        selectPanel();
        assertEquals(View.VISIBLE, activity.panel.getVisibility());
        // recreate destroys the activity and builds a new one, so the old reference must be
        // replaced, as the next line does.
        controller.recreate();
        activity = (Rss37062) controller.get();
        assertEquals(View.VISIBLE, activity.panel.getVisibility());

        activity.findViewById(R.id.panel_refresh).performClick();
        // getNextStartedService takes the oldest intent Robolectric recorded, so each click's
        // result is checked in turn.
        assertEquals(RssService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        activity.findViewById(R.id.panel_settings).performClick();
        assertEquals(Preferences.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second selection hides the panel, but not at once: it stays visible until the looper
        // has run one second of posted work.
        selectPanel();
        assertEquals(View.VISIBLE, activity.panel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.panel.getVisibility());
    }

    /**
     * The view's tag and the index given to ImageViewTarget are set separately, so a test can make
     * them disagree; a result lands only when they match, as the calls with tags 7 and 0 show.
     */
    ImageView load(IconLoader loader, int index, int viewTag) {
        ImageView view = new ImageView(activity);
        view.setTag(Integer.valueOf(viewTag));
        IconRequest request = new IconRequest(loader);
        request.iconIndex = index;
        request.callback = new ImageViewTarget(view, index);
        loader.queue.add(request);
        // run is called on the test thread, so the work is done when it returns; idle then
        // delivers the result to the view.
        loader.loaderTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void loaderServesCacheDropsOutOfRangeAndStaleResults() {
        IconLoader loader = new IconLoader(new LruDrawableCache(activity), activity);
        loader.cache.putDrawable(1, new ColorDrawable(Color.RED));
        Drawable cached = load(loader, 1, 1).getDrawable();
        // The ColorDrawable put in the cache comes back as a BitmapDrawable one pixel wide.
        assertEquals(1, ((BitmapDrawable) cached).getBitmap().getWidth());

        // Index 2 gives no drawable even though tag and index agree.
        assertNull(load(loader, 2, 2).getDrawable());
        // Tag 7 does not match index 0, so the result is dropped; the next call with tag 0 gets a
        // drawable, showing that the drop comes from the mismatch.
        assertNull(load(loader, 0, 7).getDrawable());
        assertNotNull(load(loader, 0, 0).getDrawable());
    }
}
