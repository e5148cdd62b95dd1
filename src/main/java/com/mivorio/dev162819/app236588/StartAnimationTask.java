/*
 * Delayed task that starts an animation on a view only if the view still exists and is not GONE.
 * The view is held weakly so a pending task does not keep it alive.
 */
package com.mivorio.dev162819.app236588;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class StartAnimationTask implements Runnable {

    private final WeakReference viewRef;
    private final Animation animation;

    public StartAnimationTask(View view, Animation animation) {
        viewRef = new WeakReference(view);
        this.animation = animation;
    }

    public final void run() {
        View view = (View) viewRef.get();
        if (view != null && animation != null) {
            if (view.getVisibility() != View.GONE) {
                view.startAnimation(animation);
            }
        }
    }
}
