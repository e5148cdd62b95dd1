/*
 * Posted to the loader's handler so a freshly loaded drawable reaches the request's callback on
 * the handler's thread; does nothing if the request has no callback.
 */
package com.mivorio.dev162819.app236588;

import android.graphics.drawable.Drawable;

final class DeliverDrawableRunnable implements Runnable {
    final IconLoadRunnable loaderTask;
    final IconRequest request;
    final Drawable drawable;
    DeliverDrawableRunnable(IconLoadRunnable loaderTask,
                            IconRequest req,
                            Drawable d) {
        this.loaderTask = loaderTask;
        this.request = req;
        this.drawable = d;
    }
    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
