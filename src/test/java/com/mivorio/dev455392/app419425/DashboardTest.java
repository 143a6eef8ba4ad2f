/*
 * Robolectric tests for the dashboard. They check one cell per slot with its title, subtitle and
 * icon; icons available after a stop and restart; a load queued while the loader thread winds
 * down; and a tap starting the slot's screen. Icons arrive from a background thread, so tests wait
 * and then run the main looper. A null thumbnail tag means no load is pending for that view.
 */
package com.mivorio.dev455392.app419425;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private static GridView grid(Activity000 activity) {
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // GridView creates its cells only in layout, so an exact 480 x 800 measure and layout
        // makes them exist for the assertions.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid;
    }

    /** Lets the loader thread finish and runs its deliveries on the UI thread. */
    private static void awaitIcons(GridView grid) throws InterruptedException {
        // At most 100 rounds of 20 ms, about 2 seconds; on timeout it returns quietly and the
        // assertions that follow report the failure.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean all = true;
            for (int slot = 0; slot < grid.getChildCount(); slot++) {
                // &= leaves all true only if every cell's thumbnail tag is null.
                all &= grid.getChildAt(slot).findViewById(R.id.dashboard_thumbnail).getTag() == null;
            }
            if (all) return;
            Thread.sleep(20);
        }
    }

    @Test
    public void showsOneSlotPerScreenWithTitleSubtitleAndIcon() throws Exception {
        Activity000 activity = Robolectric.setupActivity(Activity000.class);
        GridView grid = grid(activity);
        String[] titles = activity.getResources().getStringArray(R.array.activity_000_titles);
        // One cell per class name: four names give four children.
        assertEquals(activity.getClassNamesArray(activity).length, grid.getChildCount());
        awaitIcons(grid);
        for (int slot = 0; slot < grid.getChildCount(); slot++) {
            View cell = grid.getChildAt(slot);
            assertEquals(titles[slot], ((TextView) cell.findViewById(R.id.dashboard_title)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.dashboard_thumbnail)).getDrawable());
        }
        // Slot 0 has a subtitle and slot 3 has none, per the app's resources.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.dashboard_subtitle).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(3).findViewById(R.id.dashboard_subtitle).getVisibility());

        // A cached icon is shown at once, with no load queued for the view.
        ImageView thumbnail = (ImageView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.dashboard_thumbnail);
        // A fresh view for slot 1, built with no convertView, still gets the icon from the cache
        // filled above.
        assertNotNull(thumbnail.getDrawable());
        assertNull(thumbnail.getTag());
    }

    @Test
    public void iconsComeBackAfterTheDashboardWasStopped() throws Exception {
        ActivityController<Activity000> controller = Robolectric.buildActivity(Activity000.class).setup();
        GridView grid = grid(controller.get());
        awaitIcons(grid);
        // Stopping releases the icon array and restarting reopens it, without recycling it twice.
        controller.pause().stop().restart().start().resume();
        // A fresh view for slot 2 after the restart gets a drawable, so the icons are usable
        // again.
        ImageView thumbnail = (ImageView) grid.getAdapter().getView(2, null, grid).findViewById(R.id.dashboard_thumbnail);
        assertNotNull(thumbnail.getDrawable());
    }

    @Test
    public void iconQueuedWhileTheLoaderThreadEndsStillLoads() throws Exception {
        Activity000 activity = Robolectric.setupActivity(Activity000.class);
        GridView grid = grid(activity);
        // A second adapter, separate from the screen's, so the grid does not touch its loader.
        IconGridAdapter adapter = new IconGridAdapter(activity);
        // iconLoader is private; reflection reaches the loader so the test can stage the thread's
        // state.
        Field field = IconGridAdapter.class.getDeclaredField("iconLoader");
        field.setAccessible(true);
        IconLoader loader = (IconLoader) field.get(adapter);
        // This thread stands for the loader thread that has found its queue empty and not yet ended.
        loader.loaderThread = Thread.currentThread();
        // Runs the task directly on this thread with nothing queued.
        loader.loaderTask.run();
        // Getting the view queues a load for slot 0 while the loader is in that state.
        ImageView thumbnail = (ImageView) adapter.getView(0, null, grid).findViewById(R.id.dashboard_thumbnail);
        // Waits up to 2 seconds on whatever thread loaderThread holds by now.
        loader.loaderThread.join(2000);
        shadowOf(Looper.getMainLooper()).idle();
        // A null tag shows the queued icon was delivered rather than left waiting.
        assertNull(thumbnail.getTag());
    }

    @Test
    public void tapOpensTheSlotsScreen() {
        Activity000 activity = Robolectric.setupActivity(Activity000.class);
        GridView grid = grid(activity);
        // Position 1 maps to classNames[1], Website246586.
        shadowOf(grid).performItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Website246586.class.getName(), started.getComponent().getClassName());
        // Masking checks the CLEAR_TOP bit alone, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // No class has that name, so launchActivity starts nothing and does not throw.
        ActivityLauncher.launchActivity(activity, "Website000000", "Missing");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
