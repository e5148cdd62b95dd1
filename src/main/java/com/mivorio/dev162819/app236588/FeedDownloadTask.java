/*
 * Runs off the main thread for RssService: downloads and parses the feed, publishes the new list,
 * announces it, then posts a toast and stops the service for this start.
 */
package com.mivorio.dev162819.app236588;

import android.content.Intent;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

final class FeedDownloadTask implements Runnable {
  final RssService service;
  final String feedUrl;
  final int startId;

  FeedDownloadTask(RssService service, String feedUrl, int startId) {
    this.service = service;
    this.feedUrl = feedUrl;
    this.startId = startId;
  }

  /**
   * A failed download or parse keeps the old items and says so in the toast.
   */
  @Override
  public final void run() {
    String message;
    try {
      // SkipSafeStream keeps skipping even when the wrapped stream skips nothing, as HelpersTest
      // shows.
      InputStream in = new SkipSafeStream(new BufferedInputStream(new URL(feedUrl).openStream()));
      try {
        List parsed = new FeedParser(service.getContentResolver()).parse(in);
        // Replaced only after a whole parse, so readers never see a partial list.
        RssService.items = parsed;
        message = parsed.size() + " items";
      } finally {
        in.close();
      }
      // setPackage keeps the broadcast inside this app, where Rss37062's not-exported receiver
      // waits for it.
      service.sendBroadcast(new Intent(RssService.ACTION_ITEMS_UPDATED).setPackage(service.getPackageName()));
    } catch (Exception e) {
      message = service.getString(R.string.refresh_failed);
    }
    service.handler.post(new ToastRunnable(service, message));
    // With this startId, stopSelf leaves the service running if a newer start is pending.
    service.stopSelf(startId);
  }
}
