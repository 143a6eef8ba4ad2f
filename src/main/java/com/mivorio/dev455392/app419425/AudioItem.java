/*
 * Parcelable with no state: it writes nothing, and CREATOR rebuilds an instance when it is read
 * back, as AudioItemTest checks.
 */
package com.mivorio.dev455392.app419425;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no fields, so its parcel is empty and AudioItemCreator makes a fresh instance.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    private AudioItem() {
    }

    /**
     * Package-visible way to build one, since the no-argument constructor is private.
     */
    AudioItem(byte unused) {
        this();
    }

    @Override
    public final int describeContents() {
        // 0: the contents carry no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
