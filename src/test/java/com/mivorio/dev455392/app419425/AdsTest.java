/*
 * Robolectric tests for the ad path. They cover the chain a screen runs through when created,
 * AdFallbackManager's index handling, and AdPlacement.show driven through a small test subclass.
 * The fallback index is read by reflection from a static field, so it is shared by every manager,
 * including ActivityStarter's. That is why tests reset it before counting.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** A placement that shows one of the app's layouts when enabled. */
    private static final class TestPlacement extends AdPlacement {
        /**
         * Chooses what isEnabled reports, so both the enabled and disabled branches of show can be
         * reached.
         */
        private final boolean on;

        TestPlacement(boolean on) {
            this.on = on;
        }

        @Override
        protected boolean isEnabled() {
            return on;
        }

        @Override
        protected int getLayoutId() {
            // Any inflatable layout of the app serves; show adds the inflated view to the
            // container.
            return R.layout.actionbar_indeterminate_progress;
        }

        @Override
        protected boolean prepareView(Activity activity, View adView) {
            // Always ready, so only the activity, the container and isEnabled decide whether show
            // succeeds.
            return true;
        }
    }

    private static int fallbackIndex() throws Exception {
        // The field is not public, hence setAccessible; getInt(null) works because it is static.
        Field field = AdFallbackManager.class.getDeclaredField("fallbackIndex");
        field.setAccessible(true);
        return field.getInt(null);
    }

    @Test
    public void screenAdSetupGoesThroughTheFallbackChainAndAddsNothing() throws Exception {
        // Puts the shared index at 0 so the expected 1 below counts only this screen's setup.
        ActivityStarter.prepare();
        Activity activity = Robolectric.setupActivity(Website246585.class);
        LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
        // One child only: the placement added no view of its own to the content layout.
        assertEquals(1, content.getChildCount());
        // One step along the chain: setupAds saw the placement show nothing and called
        // showNextFallback once.
        assertEquals(1, fallbackIndex());
    }

    @Test
    public void nullContainerLeavesTheFallbackIndexAlone() throws Exception {
        Activity activity = Robolectric.setupActivity(Website246586.class);
        AdFallbackManager manager = new AdFallbackManager();
        manager.resetFallbackIndex();
        // A null container returns before advancing, so the index stays 0.
        manager.showNextFallback(activity, null);
        assertEquals(0, fallbackIndex());
        // A real container moves the index from 0 to 1.
        manager.showNextFallback(activity, new FrameLayout(activity));
        assertEquals(1, fallbackIndex());
    }

    @Test
    public void showAddsAnEnabledPlacementsViewAndSlidesOnlyUpOrDownWhileActive() {
        ActivityController<Website246590> controller = Robolectric.buildActivity(Website246590.class).setup();
        Activity activity = controller.get();
        FrameLayout container = new FrameLayout(activity);
        // Each refusal adds nothing: a null activity, a null container and a disabled placement
        // all return false.
        assertFalse(new TestPlacement(true).show(null, container, AdPosition.NONE));
        assertFalse(new TestPlacement(true).show(activity, null, AdPosition.NONE));
        assertFalse(new TestPlacement(false).show(activity, container, AdPosition.UP));
        assertEquals(0, container.getChildCount());

        TestPlacement placement = new TestPlacement(true);
        // Every successful show adds another view, in call order, so children 0 to 3 match the
        // four calls.
        assertTrue(placement.show(activity, container, AdPosition.NONE));
        assertTrue(placement.show(activity, container, AdPosition.UP));
        assertTrue(placement.show(activity, container, AdPosition.DOWN));
        // Pausing marks the activity inactive in ActivityChecker, so the fourth show still adds
        // its view but it does not slide.
        controller.pause();
        assertTrue(placement.show(activity, container, AdPosition.UP));
        assertEquals(4, container.getChildCount());
        // Moves the main looper's clock 21 seconds ahead so any posted slide can start and end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // A view that slid out is hidden once its slide ends.
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
        // Children 1 and 2 slid, UP and DOWN while resumed; child 0 used NONE, and child 3 was
        // shown after the pause.
        assertEquals(View.GONE, container.getChildAt(1).getVisibility());
        assertEquals(View.GONE, container.getChildAt(2).getVisibility());
        assertEquals(View.VISIBLE, container.getChildAt(3).getVisibility());
    }
}
