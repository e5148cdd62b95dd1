/*
 * Test helpers: serve answers every path on loopback with one fixed feed, runStartedService runs
 * the service the app asked for and waits for its toast, and holdOneItem fills RssService.items so
 * the activity skips its first fetch.
 */
package com.mivorio.dev162819.app236588;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;

/**
 * The host's part: serves a feed on loopback, and runs the RssService that the app started.
 */
final class FeedServer {
    static HttpServer serve(int port, final byte[] feed) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The content length is set to the exact byte count before the body is written.
                exchange.sendResponseHeaders(200, feed.length);
                exchange.getResponseBody().write(feed);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    /** Runs the next service that the app started, at the given address or its own, and returns its toast. */
    static String runStartedService(Application app, String feedUrl) throws InterruptedException {
        // The intent recorded when the activity called startService.
        Intent started = shadowOf(app).getNextStartedService();
        if (feedUrl != null) {
            started.setData(android.net.Uri.parse(feedUrl));
        }
        // Flags 0 and start id 1; the download then runs on its own thread.
        Robolectric.buildService(RssService.class, started).create().startCommand(0, 1);
        // Waits up to 1000 rounds of 10 ms, 10 s in all, idling the main looper so the posted
        // toast can run; null if none came.
        for (int i = 0; i < 1000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Makes the app hold one item, so that its start fetches nothing. */
    static FeedItemData holdOneItem() {
        // Null resolver and timestamp 0; the returned item lets a test set its fields.
        FeedItemData item = new FeedItemData(null, 0L, false, false);
        ArrayList items = new ArrayList();
        items.add(item);
        RssService.items = items;
        return item;
    }
}
