/*
 * Contract for a drawable store keyed by integer slot.
 */
package com.mivorio.dev455392.app419425;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    boolean hasDrawable(int id);
    Drawable getDrawable(int id);
    void putDrawable(int id, Drawable drw);
}
