/*
 * Runnable that shows a short toast with the service as context; run it on a thread with a Looper,
 * such as the main thread.
 */
package com.mivorio.dev162819.app236588;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
  final RssService service;
  String message;

  public ToastRunnable(RssService s, String message) {
    service = s;
    this.message = message;
  }

  @Override
  public final void run() {
    Toast.makeText(service, message, Toast.LENGTH_SHORT).show();
  }
}
