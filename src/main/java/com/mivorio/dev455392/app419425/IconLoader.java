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

    /**
     * A loader with no cache, queue or thread, for looking icons up by name with loadIcon.
     */
    IconLoader() {
        handler = null;
        loaderTask = null;
        cache = null;
        pendingRequests = null;
    }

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
     * The weak reference is dropped with the recycled array, so a later reloadIcons does not
     * recycle it twice; reloadIcons opens it again before icons are read.
     */
    public final void recycleIcons() {
        if (arrayRef != null) {
            TypedArray arr = (TypedArray)(arrayRef.get());
            if (arr != null) {
                arr.recycle();
            }
            arrayRef = null;
        }
    }
    public final void reloadIcons(Resources res) {
        recycleIcons();
        if (res != null) {
            arrayRef = new WeakReference(res.obtainTypedArray(iconArrayId));
        }
    }
    /**
     * The app's drawable resource of that name, or 0 when there is none.
     */
    public static int loadIcon(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
    }
}
