/*
 * A LinearLayout that keeps its own shown flag, flips it in toggle and animates each change as a
 * 300 ms vertical slide by its own height. The flag survives rotation through SavedState, and a
 * restore sets the matching visibility without animating.
 */
package com.mivorio.dev162819.app236588;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides in from its top edge and out again.
 */
public final class SlidingPanel extends LinearLayout {
    boolean shown;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts from the layout's visibility, so a panel laid out GONE shows on the first toggle.
        shown = getVisibility() == VISIBLE;
    }

    public void show() {
        shown = true;
        // Made visible before the animation starts, or the slide in would not be seen.
        setVisibility(VISIBLE);
        // -1 is one full panel height above its place; 0 is where it rests.
        startAnimation(slide(-1f, 0f));
    }

    /**
     * The panel stays visible while it slides out; PanelHideListener sets GONE at the end.
     */
    public void hide() {
        // The flag changes at once, so a toggle during the slide out brings the panel back.
        shown = false;
        Animation anim = slide(0f, -1f);
        anim.setAnimationListener(new PanelHideListener(this));
        startAnimation(anim);
    }

    public void toggle() {
        if (shown) {
            hide();
        } else {
            show();
        }
    }

    private Animation slide(float fromY, float toY) {
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(300L);
        anim.setInterpolator(new EaseOutCubicInterpolator());
        return anim;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.shown = shown;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        shown = saved.shown;
        // No animation here; the panel just appears or stays gone.
        setVisibility(shown ? VISIBLE : GONE);
    }

    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        boolean shown;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            // Reads in the order writeToParcel writes: the parent's state, then one int.
            shown = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(shown ? 1 : 0);
        }
    }
}
