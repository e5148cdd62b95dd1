/*
 * Drains the loader's request queue. Each request is served from the cache when possible;
 * otherwise the drawable is read from the icon TypedArray, cached, and posted to the loader's
 * handler for delivery. The loader holds the context and the array weakly, so the array is
 * obtained again through reloadArray after it has been collected. Requests that cannot be served
 * get no callback.
 */
package com.mivorio.dev162819.app236588;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoadRunnable implements Runnable {

    IconLoadRunnable(IconLoader loader) {
        this.loader = loader;
    }
    final IconLoader loader;

    public final void run() {
        // Only one thread at a time can drain the queue through this runnable.
        synchronized (this) {
            while (loader.queue.size() > 0) {
                // Take the request off the queue
                IconRequest r = (IconRequest) loader.queue.remove(0);

                if (r != null) {
                    // A cache hit is delivered without touching resources; the delivery task reads
                    // the cache again when it runs.
                    if (loader.cache.hasDrawable(r.iconIndex) && loader.cache.getDrawable(r.iconIndex) != null) {
                        loader.handler.post(new DeliverCachedRunnable(this, r));
                        continue;
                    }

                    // Synchronous Load Icon
                    Context ctx = null;
                    if (loader.contextRef != null) {
                        ctx = (Context) loader.contextRef.get();
                    }

                    TypedArray myArray = null;
                    if (loader.arrayRef != null) {
                        myArray = (TypedArray) loader.arrayRef.get();
                    }

                    // The array is rebuilt only if it was collected and the context is still
                    // alive; with no context, the request is dropped.
                    if (myArray == null && ctx != null) {
                        loader.reloadArray(ctx.getResources());
                        if (loader.arrayRef != null) {
                            myArray = (TypedArray) loader.arrayRef.get();
                        }
                    }

                    // Valid indexes satisfy 0 <= index < min(16777215, array length). Out-of-range
                    // requests are dropped with no callback.
                    if (ctx != null && myArray != null && r != null &&
                            r.iconIndex >= 0 && r.iconIndex < 16777215 &&
                            r.iconIndex < myArray.length()) {
                        // A missing resource skips just this request; the rest of the queue is
                        // still processed.
                        try {
                            final Drawable asDrawable = myArray.getDrawable(r.iconIndex);

                            // A null drawable is neither cached nor delivered.
                            if (asDrawable != null) {
                                loader.cache.putDrawable(r.iconIndex, asDrawable);
                                loader.handler.post(new DeliverDrawableRunnable(this, r, asDrawable));
                            }
                        } catch (Resources.NotFoundException anfe) {
                            // Usually thrown by getDrawable
                            continue;
                        }
                    }


                }
            }
        }
    }
}
