/*
 * Tests three parts of the icon pipeline. LruDrawableCache stores and rasterises drawables,
 * IconLoader's task drops requests outside the icon array, and ImageViewCallback applies a
 * drawable only to a view still tagged with its position.
 */
package com.mivorio.dev455392.app419425;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IconPipelineTest {
    /**
     * The application context gives the resources these tests need, with no activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cacheKeepsBitmapsAndRasterisesOtherDrawables() {
        LruDrawableCache cache = new LruDrawableCache(context);
        // An empty slot: hasDrawable is false and getDrawable is null.
        assertFalse(cache.hasDrawable(0));
        assertNull(cache.getDrawable(0));
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        cache.putDrawable(0, new BitmapDrawable(context.getResources(), bitmap));
        // A BitmapDrawable keeps its own bitmap object, not a copy.
        assertSame(bitmap, ((BitmapDrawable) cache.getDrawable(0)).getBitmap());

        // A colour drawable has no size (-1): it becomes a 1 x 1 bitmap.
        cache.putDrawable(1, new ColorDrawable(Color.RED));
        Bitmap raster = ((BitmapDrawable) cache.getDrawable(1)).getBitmap();
        assertEquals(1, raster.getWidth());
        assertEquals(1, raster.getHeight());
    }

    @Test
    public void loaderTaskRefusesSlotsOutOfRange() {
        IconLoader loader = new IconLoader(new LruDrawableCache(context), context);
        List<Drawable> delivered = new ArrayList<>();
        // Slot count from activity_000_icons, so valid slots run from 0 to slots - 1.
        int slots = context.getResources().obtainTypedArray(R.array.activity_000_icons).length();
        // -1 and slots lie just outside the range on either side; 0 is the only valid slot.
        for (int slot : new int[] {-1, slots, 0}) {
            IconRequest request = new IconRequest(loader, (byte) 0);
            request.slot = slot;
            // Collects every drawable the loader delivers.
            request.callback = delivered::add;
            loader.pendingRequests.add(request);
        }
        // Runs the task directly on the test thread; its deliveries wait on the main looper until
        // idle is called.
        loader.loaderTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        // Only slot 0 was delivered and cached; the out-of-range slots produced nothing.
        assertEquals(1, delivered.size());
        assertTrue(loader.cache.hasDrawable(0));
        assertFalse(loader.cache.hasDrawable(slots));
    }

    @Test
    public void callbackDropsADrawableMeantForAnEarlierPosition() {
        ImageView view = new ImageView(context);
        // The tag holds the position the view now shows.
        view.setTag(2);
        Drawable drawable = new ColorDrawable(Color.BLUE);
        // Position 1 no longer matches tag 2, so the drawable is dropped.
        new ImageViewCallback(view, 1).onDrawable(drawable);
        assertNull(view.getDrawable());
        // The position matches, so the drawable is applied and the tag is cleared to mark the load
        // done.
        new ImageViewCallback(view, 2).onDrawable(drawable);
        assertSame(drawable, view.getDrawable());
        assertNull(view.getTag());
    }
}
