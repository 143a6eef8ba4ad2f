/*
 * Checks that AudioItem survives a round trip through a Parcel.
 */
package com.mivorio.dev455392.app419425;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {
    @Test
    public void comesBackThroughAParcelByItsCreator() {
        Parcel parcel = Parcel.obtain();
        // writeParcelable writes the class name and then the item's empty body; readParcelable
        // finds CREATOR through the given class loader.
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        // Rewinds so the read starts at the written data rather than after it.
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();
    }
}
