/*
 * Runnable posted when a requested icon is already cached; on the Handler's thread it reads the
 * drawable from the owner's cache again and passes it on, skipping a null result.
 */
package com.mivorio.dev455392.app419425;

import android.graphics.drawable.Drawable;

final class DrawableRedelivery implements Runnable {
    final IconLoaderTask loader;
    final IconRequest request;

    DrawableRedelivery(IconLoaderTask ld, IconRequest req) {
        loader = ld;
        request = req;
   }

    @Override
    public final void run() {
        if (request.callback != null) {
            Drawable cachedDrw = loader.owner.cache.getDrawable(request.slot);
            if (cachedDrw != null) {
                request.callback.onDrawable(cachedDrw);
            }
        }
    }
}
