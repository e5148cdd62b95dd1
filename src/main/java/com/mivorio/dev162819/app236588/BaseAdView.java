/*
 * Base for ad banners: subclasses decide whether to show, which layout to inflate and how to fill
 * it, and showAd inflates that view into a holder. For UP or DOWN it can schedule the view to
 * slide away 20 seconds later, using a Handler on the calling thread, and the view is hidden when
 * the slide ends. showAd reports success whenever a view was added, whether or not it animates.
 */
package com.mivorio.dev162819.app236588;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class BaseAdView {

    AdHelper adHelper = null;
    boolean shown = false;

    public BaseAdView() {
        // Default Constructor
    }

    protected abstract boolean shouldShow();

    /**
     * Lifecycle hooks with empty defaults, for subclasses to override.
     */
    protected void onActivityCreate(Activity activity) {
    }

    protected void onActivityResume(Activity activity) {
    }

    protected void onActivityPause(Activity activity) {
    }

    /**
     * Returns null when shouldShow is false, the inflater is null or inflation yields nothing; the
     * boolean from configureView is not checked.
     */
    public View createView(LayoutInflater userInflater) {
        View asView = null;
        int layoutId = getLayoutId();
        if (shouldShow() && userInflater != null) {
            // Inflated with no parent, so the layout root's own layout attributes are not applied;
            // the holder's defaults apply once it is added.
            asView = userInflater.inflate(layoutId, null);
            if (asView != null) {
                configureView(asView);
            }
        }
        return asView;
    }

    public boolean showAd(Activity activity, ViewGroup adHolder, SlideDirection direction) {
        boolean success = false;
        if (activity != null && adHolder != null) {
            final View asView = createView(activity.getLayoutInflater());
            if (asView != null) {

                adHolder.addView(asView);
                // Cases other than UP and DOWN leave the ad in place with no animation.
                switch (direction) {
                    case UP:
                        if (AnimationUtil.canAnimate(activity)) {

                            final Handler h = new Handler();
                            // Moves from the view's own position to one full view height above it
                            // (Y from 0 to -1.0 relative to itself), with no sideways movement.
                            final TranslateAnimation anim = new TranslateAnimation(
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, -1.0f
                            );
                            // Lasts half a second; a factor of 1.0 makes the slide start slowly
                            // and speed up.
                            anim.setDuration(500L);
                            // Don't finish anim; hide completely once animation ends
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new HideOnAnimationEnd(asView));
                            // Runs 20000 ms after the ad is added; the task holds the view weakly
                            // and skips it if it is collected or GONE by then.
                            h.postDelayed(new StartAnimationTask(asView, anim), 20000L);
                        }
                        break;
                    case DOWN:
                        if (AnimationUtil.canAnimate(activity)) {
                            final Handler h = new Handler();
                            // Same as UP, but ends one full view height below (Y to 1.0).
                            final TranslateAnimation anim = new TranslateAnimation(
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 1.0f
                            );
                            anim.setDuration(500L);
                            // Don't finish anim; hide completely once animation ends
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new HideOnAnimationEnd(asView));
                            h.postDelayed(new StartAnimationTask(asView, anim), 20000L);
                        }
                        break;
                }
                // True once the view is added, even if canAnimate refused the slide.
                success = true;
            }
        }
        return success;
    }

    protected abstract int getLayoutId();

    protected abstract boolean configureView(View asView);
}
