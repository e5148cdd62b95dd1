/*
 * Easing for SlidingPanel: each progress value goes through Interpolators.easeOutCubic with both
 * other arguments 1.
 */
package com.mivorio.dev162819.app236588;

import android.view.animation.Interpolator;

final class EaseOutCubicInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        return Interpolators.easeOutCubic(input, 1f, 1f);
    }
}
