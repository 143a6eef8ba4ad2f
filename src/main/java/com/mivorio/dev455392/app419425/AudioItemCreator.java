/*
 * Rebuilds an AudioItem from a parcel without reading it, and sizes AudioItem arrays.
 */
package com.mivorio.dev455392.app419425;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new AudioItem((byte)0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
