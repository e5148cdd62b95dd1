/*
 * Tells callers whether to animate, from the system animator duration scale that a person can set
 * to 0 to turn animations off.
 */
package com.mivorio.dev162819.app236588;

import android.app.Activity;
import android.provider.Settings;

final class AnimationUtil {
    /**
     * False when the person turned animations off (animator duration scale 0), else true.
     */
    static boolean canAnimate(Activity activity) {
        // The default 1f applies when the setting was never written, so an unset scale counts as
        // animations on.
        return Settings.Global.getFloat(activity.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }
}
