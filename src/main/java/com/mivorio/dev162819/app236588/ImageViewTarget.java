/*
 * Callback that sets a loaded drawable on an ImageView only if the view still carries the tag this
 * request was created with. A reused view that now waits for another request is left alone, and
 * the view is held softly and skipped once collected.
 */
package com.mivorio.dev162819.app236588;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableCallback {
    private final SoftReference viewRef;
    private final int requestTag;
    public ImageViewTarget(ImageView view, int nextTag) {
        viewRef = new SoftReference<ImageView>(view);
        requestTag = nextTag;
    }

    public final void onDrawableLoaded(Drawable drawable) {
        final ImageView view = (ImageView)viewRef.get();
        if (view != null) {
            final Object tag = view.getTag();
            if (tag != null && tag instanceof Integer) {
                final Integer asInteger = (Integer) tag;
                // Only set the image if the view still waits for this request
                if (asInteger.intValue() == requestTag) {
                    // Clearing the tag makes any later delivery with the same tag a no-op.
                    view.setTag(null);
                    view.setImageDrawable(drawable);
                }
            }

        }
    }

}
