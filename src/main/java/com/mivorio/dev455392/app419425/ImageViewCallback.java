/*
 * Sets a delivered drawable on an ImageView only while the view still carries the Integer tag it
 * had when the icon was requested.
 */
package com.mivorio.dev455392.app419425;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewCallback implements DrawableCallback {
    private final SoftReference viewRef;
    private final int tagId;

    public ImageViewCallback(ImageView imageView, int tag) {
        // A soft reference lets a discarded view be reclaimed; a collected view ignores the
        // delivery.
        viewRef = new SoftReference<ImageView>(imageView);
        tagId = tag;
    }

    @Override
    public final void onDrawable(Drawable drawable) {
        ImageView view = (ImageView)viewRef.get();
        if (view == null) return;
        Object tagObj = view.getTag();
        if (tagObj == null || (!(tagObj instanceof Integer)) || ((Integer)tagObj).intValue() != tagId) return;
        // Clearing the tag makes any repeat delivery for the same position a no-op.
        view.setTag(null);
        view.setImageDrawable(drawable);
    }
}
