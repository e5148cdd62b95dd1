/*
 * Animation listener that sets a view to GONE when the animation ends. It holds the view only
 * weakly, so a collected view is skipped; start and repeat events do nothing.
 */
package com.mivorio.dev162819.app236588;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
    final WeakReference viewRef;
    final int hiddenVisibility;

    public HideOnAnimationEnd(View v) {
        viewRef = new WeakReference(v);
        hiddenVisibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        View v = (View) viewRef.get();
        if (v != null) {
            v.setVisibility(hiddenVisibility);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation anim) {}

    @Override
    public final void onAnimationStart(Animation anim) {}
}
