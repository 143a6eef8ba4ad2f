/*
 * Receiver for a drawable delivered by the icon loader.
 */
package com.mivorio.dev455392.app419425;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawable(Drawable drw);
}
