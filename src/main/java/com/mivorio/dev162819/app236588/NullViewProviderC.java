package com.mivorio.dev162819.app236588;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * No-op implementation: creates no view and shows nothing.
 */
public final class NullViewProviderC extends BaseAdView {
    @Override
    protected final boolean shouldShow() {
        return false;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    protected final boolean configureView(View adView) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    /**
     * Always returns false, so callers treat the ad as not shown. The container and direction are
     * never touched.
     */
    @Override
    public final boolean showAd(Activity activity, ViewGroup container, SlideDirection direction) {
        return false;
    }
}
