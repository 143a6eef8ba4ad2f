/*
 * DrawableCache backed by Picasso's LruCache and keyed by the slot as a decimal string. Drawables
 * are stored as Bitmaps, with other drawable kinds drawn into one first. On reading they are
 * wrapped as BitmapDrawables against the context's resources.
 */
package com.mivorio.dev455392.app419425;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private final LruCache lruCache;
    private WeakReference contextRef = null;

    public LruDrawableCache(Context ctx) {
        lruCache = new LruCache(ctx);
        // The context is held weakly; once it is collected, getDrawable returns null even for
        // cached bitmaps.
        contextRef = new WeakReference(ctx);
   }

    @Override
    public final Drawable getDrawable(int id) {
        Resources res = null;
        // Slot 7 is stored under the key "7".
        String idStr = Integer.toString(id);
        Drawable ret = null;
        Bitmap bm = lruCache.get(idStr);
        if (contextRef != null) {
            Context ctx = (Context)(contextRef.get());
            if (ctx != null) {
                res = ctx.getResources();
           }
       }
        if (bm != null && res != null) {
            ret = new BitmapDrawable(res, bm);
       }
        return ret;
   }

    @Override
    public final void putDrawable(int id, Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        }
        else {
            // Drawables with no intrinsic size report -1 or 0; each such side becomes 1, so a
            // width of -1 and a height of 48 give a 1x48 bitmap.
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth <= 0) {
                intrinsicWidth = 1;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight <= 0) {
                intrinsicHeight = 1;
            }
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds cover the whole canvas, so the drawable is drawn at the bitmap's size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            lruCache.set(Integer.toString(id), bitmap);
        }
    }

    @Override
    public final boolean hasDrawable(int id) {
        // Only checks for a stored bitmap; getDrawable can still return null when the context is
        // gone.
        String idStr = Integer.toString(id);
        return lruCache.get(idStr) != null;
    }
}
