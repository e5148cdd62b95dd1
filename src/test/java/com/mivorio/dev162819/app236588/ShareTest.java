/*
 * Robolectric tests of sharing the selected feed item through the share provider of the options
 * menu. Setup holds one item titled First, builds Rss37062, registers two apps that answer a
 * text/plain ACTION_SEND with the shadow package manager, and fills a RoboMenu. Each test then
 * selects a row or leaves it unselected, and reads what the menu offers and which activity is
 * started.
 */
package com.mivorio.dev162819.app236588;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.MenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.fakes.RoboSubMenu;


@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    Rss37062 activity;
    Menu menu;

    @Before
    public void startWithOneItemAndTwoShareApps() {
        FeedItemData item = FeedServer.holdOneItem();
        item.title = "First";
        item.link = "http://example.org/1";
        activity = Robolectric.buildActivity(Rss37062.class).setup().get();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, target("org.mail", "Mail"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, target("org.chat", "Chat"));
        menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
    }

    /**
     * name is the activity class inside the package, and nonLocalizedLabel is the label that
     * becomes the menu title, for example Mail.
     */
    static ResolveInfo target(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        info.nonLocalizedLabel = label;
        return info;
    }

    /**
     * A new submenu on each call makes the provider list the targets again, so a later call shows
     * the order after a share.
     */
    RoboSubMenu shareTargets() {
        RoboSubMenu targets = new RoboSubMenu(activity);
        menu.findItem(Rss37062.MENU_SHARE).getActionProvider().onPrepareSubMenu(targets);
        return targets;
    }

    @Test
    public void selectedItemSharesToChosenTargetRankedByUse() {
        shadowOf(activity.getListView()).performItemClick(0);
        // The share item's visibility is decided in onPrepareOptionsMenu, so it must run after the
        // selection.
        activity.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(Rss37062.MENU_SHARE).isVisible());

        RoboSubMenu targets = shareTargets();
        assertEquals(2, targets.size());
        // With no share yet, Mail, registered first, heads the list; item 1 is Chat.
        assertEquals("Mail", targets.getItem(0).getTitle().toString());
        ((RoboMenuItem) targets.getItem(1)).click();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.chat", started.getComponent().getPackageName());
        // The shared text is the title and the link joined by one space.
        assertEquals("First http://example.org/1", started.getStringExtra(Intent.EXTRA_TEXT));
        // One share to Chat moves it to the top.
        assertEquals("Chat", shareTargets().getItem(0).getTitle().toString());
    }

    @Test
    public void noSelectionHidesShare() {
        activity.onPrepareOptionsMenu(menu);
        assertFalse(menu.findItem(Rss37062.MENU_SHARE).isVisible());
    }

    @Test
    public void indexOutOfRangeStartsNothing() {
        shadowOf(activity.getListView()).performItemClick(0);
        // Id 2 is past the last target index, 1, since only two targets exist.
        MenuItem outOfRange = new RoboSubMenu(activity).add(0, 2, 0, "gone");
        // The click is reported as handled even though no activity starts.
        assertTrue(new ShareItemClickListener(activity.shareProvider)
                .onMenuItemClick(new com.actionbarsherlock.internal.view.menu.MenuItemWrapper(outOfRange)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
