/*
 * Robolectric tests of fetching the feed: each test serves RSS from a local HttpServer, builds
 * Rss37062 and runs the service it started against that server. The static RssService.items is
 * reset before each test and the server is stopped after it, so tests see neither each other's
 * items nor each other's ports.
 */
package com.mivorio.dev162819.app236588;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RefreshTest {
    /**
     * Two items; the second is stamped 11:30 at +0100, which the list must show as 10:30:00, the
     * same instant at offset zero.
     */
    static final String RSS = "<rss><channel><title>T</title>"
            + "<item><title>First</title><link>http://example.org/1</link><pubDate>Tue, 02 Jan 2024 10:00:00 GMT</pubDate></item>"
            + "<item><title>Second</title><link>http://example.org/2</link><pubDate>Wed, 03 Jan 2024 11:30:00 +0100</pubDate></item>"
            + "</channel></rss>";
    HttpServer server;

    @Before
    public void clearItems() throws Exception {
        RssService.items = new ArrayList();
        // Port 0 lets the system pick a free port; the tests read it back from getAddress.
        server = FeedServer.serve(0, RSS.getBytes("UTF-8"));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void startFetchesAndListsItems() throws Exception {
        Rss37062 activity = Robolectric.buildActivity(Rss37062.class).setup().get();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/feed.xml";
        assertEquals("2 items", FeedServer.runStartedService(RuntimeEnvironment.getApplication(), url));
        ListView list = activity.getListView();
        assertEquals(2, list.getAdapter().getCount());
        // ListView creates its row views only on layout, so without measure and layout getChildAt
        // would find no row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView date = (TextView) list.getChildAt(1).findViewById(android.R.id.text2);
        assertEquals("2024-01-03 10:30:00", date.getText().toString());
    }

    @Test
    public void heldItemsSkipStartRefreshAndFailedDownloadKeepsThem() throws Exception {
        FeedServer.holdOneItem();
        List held = RssService.items;
        Rss37062 activity = Robolectric.buildActivity(Rss37062.class).setup().get();
        // holdOneItem ran before setup, so starting the activity must not start the service.
        assertNull(shadowOf(activity).peekNextStartedService());

        new RefreshCallbackAdapter(activity).onRefresh();
        // Stopping the server first makes the refresh's download fail against a port that nothing
        // listens on.
        server.stop(0);
        String down = "http://127.0.0.1:" + server.getAddress().getPort() + "/feed.xml";
        assertEquals("Refresh failed", FeedServer.runStartedService(RuntimeEnvironment.getApplication(), down));
        // assertSame checks that the very list object survives, not merely an equal one.
        assertSame(held, RssService.items);
        assertEquals(1, activity.getListView().getAdapter().getCount());
    }
}
