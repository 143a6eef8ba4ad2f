/*
 * Static entry points for the screens. prepare resets the fallback index, start runs an
 * IntentLaunch, and setupAds tries a placement and advances the fallback chain when it shows
 * nothing. The lifecycle hooks keep ActivityChecker and AdFallbackManager's static onStart,
 * onResume and onPause in step. One AdFallbackManager instance serves as the listener for every
 * screen's placement.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The hub the screens call: starts screens, sets up their ads and relays their lifecycle to the ad
 * networks and to ActivityChecker.
 */
public final class ActivityStarter {
    /**
     * Its fallback index is a static field, as AdsTest reads it, so every AdFallbackManager
     * instance shares that position.
     */
    private static final AdFallbackManager fallbackManager = new AdFallbackManager();

    /**
     * Readies the ad chain for the next screen, which starts again from its first network.
     */
    public static void prepare() {
        // AdsTest shows the index reads 0 after this call.
        fallbackManager.resetFallbackIndex();
    }

    public static void start(Activity activity, IntentLaunch launch) {
        // Runs at once on the caller's thread.
        launch.run();
    }

    /**
     * Shows the app's placement in the container. No ad network is configured, so the placement
     * is a NullAdPlacement, and the fallback chain is asked for the next network when it shows
     * nothing.
     */
    public static void setupAds(Activity activity, ViewGroup container, AdPosition adPosition) {
        AdPlacement placement = new NullAdPlacement();
        placement.listener = fallbackManager;
        // A refused show advances the chain exactly once. AdsTest shows that a null container
        // leaves the index unmoved, while a real one moves it from 0 to 1.
        if (!placement.show(activity, container, adPosition)) {
            placement.listener.showNextFallback(activity, container);
        }
    }

    public static void activityStarted(Activity activity) {
        AdFallbackManager.onStart(activity);
    }

    public static void activityResumed(Activity activity) {
        // ActivityChecker is updated before the ad hook on both resume and pause, so anything the
        // hook asks of it already reflects the change.
        ActivityChecker.setActive(activity, true);
        AdFallbackManager.onResume(activity);
    }

    public static void activityPaused(Activity activity) {
        ActivityChecker.setActive(activity, false);
        AdFallbackManager.onPause(activity);
    }

    /**
     * Back, stop and destroy come after onPause, which has already marked the screen inactive.
     */
    public static void backPressed(Activity activity) {
    }

    public static void activityStopped(Activity activity) {
    }

    public static void activityDestroyed(Activity activity) {
    }
}
