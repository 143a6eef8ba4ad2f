/*
 * Runnable posted to the loader's Handler that passes a freshly loaded drawable to the request's
 * callback, when one is set.
 */
package com.mivorio.dev455392.app419425;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
    final IconLoaderTask loader;
    final IconRequest request;
    final Drawable drawable;

    DrawableDelivery(IconLoaderTask ld, IconRequest req, Drawable drw) {
        loader = ld;
        request = req;
        drawable = drw;
   }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawable(drawable);
        }
    }
}
