/*
 * Ad view that never produces a view: every override returns null, false or 0, so showAd adds
 * nothing to the holder and reports failure.
 */
package com.mivorio.dev162819.app236588;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ad view that never shows anything.
 */
public final class NullAdView extends BaseAdView {
    protected final boolean shouldShow() {
        return false;
    }

    public final View createView(LayoutInflater userInflater) {
        // Do Nothing
        return null;
    }

    public final boolean showAd(Activity activity, ViewGroup adHolder, SlideDirection position) {
        // Do Nothing
        return false;
    }

    protected final boolean configureView(View v) {
        return false;
    }

    /**
     * The layout id 0 is never inflated, because createView is overridden to return null.
     */
    protected final int getLayoutId() {
        return 0;
    }
}
