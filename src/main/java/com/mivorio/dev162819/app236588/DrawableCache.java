/*
 * Drawables keyed by icon index; the icon loader checks it before loading an icon again.
 */
package com.mivorio.dev162819.app236588;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable getDrawable(int key);
    void putDrawable(int key, Drawable drawable);
    boolean hasDrawable(int key);
}
