/*
 * Receives a drawable once an icon request finishes loading.
 */
package com.mivorio.dev162819.app236588;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
