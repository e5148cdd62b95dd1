/*
 * Forwards any broadcast it gets to Rss37062.showItems; the activity registers it for RssService's
 * items-updated action.
 */
package com.mivorio.dev162819.app236588;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class FeedUpdateReceiver extends BroadcastReceiver {
  final Rss37062 owner;

  FeedUpdateReceiver(Rss37062 parent) {
    owner = parent;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    owner.showItems();
  }
}
