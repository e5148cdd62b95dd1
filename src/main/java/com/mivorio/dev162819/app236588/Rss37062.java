/*
 * Shows RssService's latest items as title and date rows, and lets a tapped row be shared.
 * onCreate registers for the update broadcast, shows what is held and asks for a fetch only when
 * nothing is held; each broadcast from FeedDownloadTask then calls showItems again. A row tap
 * stores the item, hands a share intent to the provider and rebuilds the menu, so the share item
 * can appear once something is selected.
 */
package com.mivorio.dev162819.app236588;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The feed's items, a share menu for the selected one and a sliding panel with Refresh and
 * Settings.
 */
public final class Rss37062 extends SherlockListActivity implements VisibilityCheck {
    /**
     * Menu ids; MENU_SHARE is looked up again in onPrepareOptionsMenu.
     */
    static final int MENU_SHARE = 1;
    static final int MENU_PANEL = 2;

    final FeedUpdateReceiver receiver = new FeedUpdateReceiver(this);
    IconLoader iconLoader;
    SlidingPanel panel;
    ShareActionProvider shareProvider;
    /** The items on show and the one selected for sharing, if any. */
    List items = new ArrayList();
    FeedItemData selectedItem = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AnalyticsUtil.readAnalyticsPref(this)) {
            AnalyticsUtil.startTracking(this);
        }
        setContentView(R.layout.main);
        panel = (SlidingPanel) findViewById(R.id.panel);
        // AnalyticsTest expects R.id.ad_holder to stay empty after this.
        new NullAdView().showAd(this, (ViewGroup) findViewById(R.id.ad_holder), SlideDirection.DOWN);
        shareProvider = new ShareActionProvider(this, "share_history", this);

        iconLoader = new IconLoader(new LruDrawableCache(this), this);
        requestIcon((ImageView) findViewById(R.id.refresh_icon), 0);
        requestIcon((ImageView) findViewById(R.id.settings_icon), 1);
        // Both icon requests are queued before the loader thread starts.
        iconLoader.loaderThread.start();

        // Registered before showItems and refresh, so an update that ends right after is not
        // missed; not exported, so only this app's broadcasts arrive.
        registerReceiver(receiver, new IntentFilter(RssService.ACTION_ITEMS_UPDATED), Context.RECEIVER_NOT_EXPORTED);
        showItems();
        // Fetches nothing when items are held, which the tests arrange through
        // FeedServer.holdOneItem.
        refresh(false);
    }

    private void requestIcon(ImageView view, int index) {
        // The tag records which icon the view awaits, 0 for refresh and 1 for settings.
        view.setTag(Integer.valueOf(index));
        IconRequest request = new IconRequest(iconLoader);
        request.iconIndex = index;
        request.callback = new ImageViewTarget(view, index);
        iconLoader.queue.add(request);
    }

    /**
     * Fetches the feed when forced or when no items are held.
     */
    void refresh(boolean force) {
        // Runs on a first start with an empty list, for example; the service gets the feed address
        // as its intent data.
        if (force || RssService.items.isEmpty()) {
            startService(new Intent(this, RssService.class).setData(Uri.parse(getString(R.string.feed_url))));
        }
    }

    void showItems() {
        // The list is taken as it stands, so row positions match items for onListItemClick.
        items = RssService.items;
        List rows = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            FeedItemData item = (FeedItemData) items.get(i);
            HashMap row = new HashMap();
            row.put("title", item.title);
            // When updatedDate is empty, the row shows pubDate instead.
            row.put("date", item.updatedDate.equals("") ? item.pubDate : item.updatedDate);
            rows.add(row);
        }
        setListAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[] {"title", "date"}, new int[] {android.R.id.text1, android.R.id.text2}));
    }

    @Override
    protected void onListItemClick(ListView list, View row, int position, long id) {
        // position indexes items, the same list the rows were built from.
        selectedItem = (FeedItemData) items.get(position);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, selectedItem.title);
        share.putExtra(Intent.EXTRA_TEXT, selectedItem.title + " " + selectedItem.link);
        shareProvider.setShareIntent(share);
        // Rebuilding the menu runs onPrepareOptionsMenu, which now finds an item selected.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean isVisible() {
        // Rss37062 is the VisibilityCheck given to ShareActionProvider; this stays false until a
        // row is tapped.
        return selectedItem != null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_SHARE, 0, R.string.share).setActionProvider(shareProvider)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Order 1 places the panel item after share.
        menu.add(0, MENU_PANEL, 1, R.string.panel).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Shown or hidden on every menu rebuild by what shareProvider.visibility says at that
        // moment.
        menu.findItem(MENU_SHARE).setVisible(shareProvider.visibility.isMet());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_PANEL) {
            // Slides the panel in or out according to its current state.
            panel.toggle();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The panel's entries, from the layout's onClick. */
    public void onPanelEntryClick(View entry) {
        if (entry.getId() == R.id.panel_refresh) {
            // Panel Refresh goes through RefreshCallbackAdapter with this activity.
            new RefreshCallbackAdapter(this).onRefresh();
        } else if (entry.getId() == R.id.panel_settings) {
            startActivity(new Intent(this, Preferences.class));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsUtil.trackActivityStart(this, "Rss37062");
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsUtil.onActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate; a receiver left registered would leak the
        // destroyed activity.
        unregisterReceiver(receiver);
        iconLoader.recycleArray();
        super.onDestroy();
    }
}
