/*
 * Background loop for IconLoader. It takes requests off the shared queue in arrival order and, for
 * each one, either reposts a cached drawable or reads the icon at the request's slot from the
 * loader's TypedArray. A new icon is cached and posted to the Handler, so callbacks run on the
 * Handler's thread, not on this one.
 */
package com.mivorio.dev455392.app419425;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderTask implements Runnable {
    final IconLoader owner;

    private IconLoaderTask(IconLoader ld) {
        owner = ld;
    }

    IconLoaderTask(IconLoader ld, byte unused) {
        this(ld);
    }

    @Override
    public final void run() {
        // Successive threads all run this one task, so this lock lets only one of them drain the
        // queue at a time.
        synchronized(this) {
            // The loop ends once the queue is empty, so the thread terminates. Under the queue's
            // lock it first leaves a fresh thread, which the adapter starts for later requests.
            while(true) {
                IconRequest request;
                synchronized(owner.pendingRequests) {
                    if (owner.pendingRequests.size() == 0) {
                        owner.loaderThread = new Thread(this);
                        break;
                    }
                    // Oldest request first.
                    request = (IconRequest)(owner.pendingRequests.remove(0));
                }
                if (request == null) {
                    continue;
                }
                Context context = null;
                TypedArray array = null;
                boolean cached = owner.cache.hasDrawable(request.slot);
                Drawable cachedDrw = null;
                if (cached) {
                    cachedDrw = owner.cache.getDrawable(request.slot);
                }
                if (cachedDrw != null) {
                    // The cached drawable is read again on the Handler's thread when delivered.
                    owner.handler.post(new DrawableRedelivery(this, request));
                    continue;
                }
                if (owner.contextRef != null) {
                    context = (Context)(owner.contextRef.get());
                }
                if (owner.arrayRef != null) {
                    array = (TypedArray)(owner.arrayRef.get());
                }
                // The array is null after releaseIcons or once collected; it is reopened from the
                // context's resources.
                if (array == null && context != null) {
                    owner.reloadIcons(context.getResources());
                    if (owner.arrayRef != null) {
                        array = (TypedArray)(owner.arrayRef.get());
                    }
                }
                // If the context has been collected, the request is dropped with no callback.
                if (context == null || array == null || request == null) {
                    continue;
                }
                int reqSlot = request.slot;
                // A slot below 0, at or above 16777215, or beyond the array is dropped with no
                // callback; with 12 icons, slot 12 is skipped.
                if (reqSlot < 0) {
                    continue;
                }
                if (reqSlot >= 16777215) {
                    continue;
                }
                if (reqSlot >= array.length()) {
                    continue;
                }
                try {
                    // A missing resource throws NotFoundException, which is caught below, and the
                    // request is dropped.
                    Drawable drw = array.getDrawable(reqSlot);
                    if (drw != null) {
                        // Cached before posting, so a getView that runs in between finds it.
                        owner.cache.putDrawable(reqSlot, drw);
                        owner.handler.post(new DrawableDelivery(this, request, drw));
                    }
                }
                catch (Resources.NotFoundException e) {
                }
            }
        }
    }
}
