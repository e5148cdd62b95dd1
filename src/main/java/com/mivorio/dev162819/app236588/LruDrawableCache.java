/*
 * Stores each drawable as a bitmap in an LruCache under the decimal string of its key, and wraps
 * the stored bitmap in a new BitmapDrawable on every read. Drawables that are not bitmaps are
 * first drawn into a new ARGB bitmap. Reads need resources from the context, which is held weakly;
 * once it is collected, getDrawable returns null even for cached bitmaps.
 */
package com.mivorio.dev162819.app236588;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * DrawableCache backed by an LruCache of bitmaps keyed by the icon index.
 */
public final class LruDrawableCache implements DrawableCache {
    private final LruCache lruCache;
    private WeakReference contextRef = null;

    public LruDrawableCache(Context context) {
        lruCache = new LruCache(context);
        contextRef = new WeakReference(context);
    }

    @Override
    public Drawable getDrawable(int key) {
        // Key 12 is looked up as "12", the same form putDrawable stores it under.
        final Bitmap bmp = lruCache.get(Integer.toString(key));
        Context ctx = null;
        Resources r = null;
        if (contextRef != null) {
            ctx = (Context) contextRef.get();
            if (ctx != null) {
                r = ctx.getResources();
            }
        }

        // Each call returns a new drawable object around the same cached bitmap.
        return (bmp != null && r != null) ? new BitmapDrawable(r, bmp) : null;

    }

    @Override
    public void putDrawable(int key, Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables with no intrinsic size, such as color fills that report -1, are drawn into
            // a 1x1 bitmap.
            int width = drawable.getIntrinsicWidth();
            if (width <= 0) {
                width = 1;
            }
            int height = drawable.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        // Add the item to the list
        if (bitmap != null) {
            lruCache.set(Integer.toString(key), bitmap);
        }
    }

    /**
     * Checks only for the bitmap, so this can be true while getDrawable returns null after the
     * context is gone; IconLoadRunnable checks both.
     */
    @Override
    public boolean hasDrawable(int key) {
        Bitmap bmp = lruCache.get(Integer.toString(key));
        return (bmp != null);
    }
}
