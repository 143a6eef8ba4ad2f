package com.mivorio.dev455392.app419425;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Shared state for background icon loading: a Handler bound to the constructing thread, the
 * request queue, the cache, and a weakly held icon TypedArray.
 */
public final class IconLoader {
    final Handler handler;
    final IconLoaderTask loaderTask;
    final DrawableCache cache;
    WeakReference contextRef = null;
    WeakReference arrayRef = null;
    private int iconArrayId = 0;
    Thread loaderThread;
    final ArrayList pendingRequests;

    IconLoader(DrawableCache cc, Context ctx) {
        handler = new Handler();
        loaderTask = new IconLoaderTask(this, (byte) 0);
        // Created but not started. IconGridAdapter starts it when the first request is queued.
        loaderThread = new Thread(loaderTask);
        cache = cc;
        pendingRequests = new ArrayList();
        iconArrayId = R.array.activity_000_icons;
        contextRef = new WeakReference(ctx);
        Resources res = ctx.getResources();
        if (res != null) {
            TypedArray arr = res.obtainTypedArray(R.array.activity_000_icons);
            arrayRef = new WeakReference(arr);
       }
    }
    /**
     * The weak reference keeps pointing at the recycled array, so reloadIcons must replace it
     * before icons are read again.
     */
    public final void recycleIcons() {
        if (arrayRef != null) {
            TypedArray arr = (TypedArray)(arrayRef.get());
            if (arr != null) {
                arr.recycle();
            }
        }
    }
    public final void reloadIcons(Resources res) {
        recycleIcons();
        if (res != null) {
            arrayRef = new WeakReference(res.obtainTypedArray(iconArrayId));
        }
    }
}
