/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a Parcel and supplies typed arrays
 * of it.
 */
package com.mivorio.dev162819.app236588;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    SavedStateCreator() {}

    @Override
    public final Object createFromParcel(Parcel in) {
        return new SlidingPanel.SavedState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}
