/*
 * Runs on the loader's handler to hand a cached drawable to a request's callback. It rereads the
 * cache when it runs and skips delivery if the callback is null or the entry is gone.
 */
package com.mivorio.dev162819.app236588;

import android.graphics.drawable.Drawable;

final class DeliverCachedRunnable implements Runnable {
    final IconLoadRunnable loaderTask;
    final IconRequest request;
    DeliverCachedRunnable(IconLoadRunnable loaderTask, IconRequest req) {
        this.loaderTask = loaderTask;
        this.request = req;
    }
    @Override
    public final void run() {
        if (request.callback != null) {
            final Drawable cachedDrawable = loaderTask.loader.cache.getDrawable(request.iconIndex);
            if (cachedDrawable != null) {
                request.callback.onDrawableLoaded(cachedDrawable);
            }
        }
    }
}
