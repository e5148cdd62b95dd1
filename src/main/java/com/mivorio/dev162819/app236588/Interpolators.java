package com.mivorio.dev162819.app236588;

/**
 * Non-linear easing functions.
 */
public final class Interpolators {
    /**
     * A cubic ease-out function.
     */
    public static float easeOutCubic(float i, float change, float duration) {
        // i runs from 0 to duration
        float f = (i / duration) - 1f;
        // At i = 0 this gives 0, and at i = duration it gives change. Halfway, f = -0.5 gives
        // 0.875 * change.
        return (f * f * f + 1f) * change + 0f;
    }
}
