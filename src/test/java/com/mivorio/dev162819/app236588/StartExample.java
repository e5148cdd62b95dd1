/*
 * Runs the app from feed to screen and prints rather than asserts, so it passes whatever the feed
 * holds and fails only when something throws.
 */
package com.mivorio.dev162819.app236588;

import android.app.Application;
import android.net.Uri;
import android.widget.ListAdapter;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/**
 * The start: serves a feed file (-Dfeed=..., by default stubs/sample-feed.xml) at the app's
 * feed_url, starts Rss37062, runs the RssService that it started and prints the list and the
 * toast. A feed file that doesn't exist serves nothing, as a server that is down.
 * Run: mvn test -Dtest=StartExample [-Dfeed=path/to/feed.xml]
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A relative path is taken from the working directory, which is the project root under mvn
        // test.
        File feed = new File(System.getProperty("feed", "stubs/sample-feed.xml"));
        HttpServer server = null;
        if (feed.isFile()) {
            server = FeedServer.serve(Uri.parse(app.getString(R.string.feed_url)).getPort(), Files.readAllBytes(feed.toPath()));
        } else {
            System.out.println("No feed file " + feed + ": serving nothing");
        }
        try {
            Rss37062 activity = Robolectric.buildActivity(Rss37062.class).setup().get();
            // null passes no URL here, so the service goes to the address the app itself uses.
            String toast = FeedServer.runStartedService(app, null);
            ListAdapter rows = activity.getListAdapter();
            for (int i = 0; i < rows.getCount(); i++) {
                // Each row is a Map keyed by date and title.
                Map row = (Map) rows.getItem(i);
                System.out.println(row.get("date") + "  " + row.get("title"));
            }
            System.out.println("Toast: " + toast);
        } finally {
            // server stays null when no file was found, leaving nothing to stop; stopping it in
            // finally frees the port even when the run throws.
            if (server != null) {
                server.stop(0);
            }
        }
    }
}
