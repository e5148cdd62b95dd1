/*
 * A started service with no binding; each start spawns a thread that carries its start id.
 */
package com.mivorio.dev162819.app236588;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads and parses the feed at the intent's data address on a background thread, then stops.
 */
public final class RssService extends Service {
  static final String ACTION_ITEMS_UPDATED = "com.mivorio.dev162819.app236588.ITEMS_UPDATED";

  /** The items of the last successful refresh. Rss37062 reads them. */
  static volatile List items = new ArrayList();

  /**
   * Main-looper handler, so the finished task can show its toast on the UI thread.
   */
  final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    new Thread(new FeedDownloadTask(this, intent.getDataString(), startId)).start();
    // Not sticky: a killed service is not restarted without a new start.
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
