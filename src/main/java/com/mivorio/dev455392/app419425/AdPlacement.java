/*
 * Base for one ad network slot: subclasses supply the layout id, whether the slot is enabled and
 * how a view is filled. show inflates that layout into a container and can schedule the view to
 * slide by its own height later. The lifecycle hooks do nothing unless a subclass overrides them.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdPlacement {
    FallbackListener listener;
    boolean enabled = false;
    private boolean visible = false;
    protected abstract boolean isEnabled();
    protected abstract int getLayoutId();
    protected abstract boolean prepareView(Activity activity, View adView);
    protected void onStart(Activity activity) {
    }
    protected void onResume(Activity activity) {
    }
    protected void onPause(Activity activity) {
    }

    public boolean show(Activity activity, ViewGroup container, AdPosition adPosition) {
        if (activity == null || container == null) return false;
        LayoutInflater inflater = activity.getLayoutInflater();
        int layoutId = getLayoutId();
        View adView = null;
        // The layout is inflated only when the slot is enabled and an inflater exists; otherwise
        // adView stays null and show returns false without touching the container. prepareView's
        // result is not checked, so the view is added even if it reports failure.
        if (isEnabled() && inflater != null && (adView = inflater.inflate(layoutId, null)) != null)
        {
            prepareView(activity, adView);
       }
        if (adView == null) return false;
        container.addView(adView);
        switch(adPosition) {
            // NONE leaves the view in place and show returns true.
            case NONE:
                break;
            case UP: {
                // When ActivityChecker.isActive reports false no slide is scheduled, but the view
                // stays added and true is returned.
                if (ActivityChecker.isActive(activity)) {
                    Handler moveUpHandler = new Handler();
                    // The Y offset goes from 0 to -1.0 of the view's own height, which moves it up
                    // by exactly its height over 500 ms, speeding up as it goes.
                    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                    animation.setDuration(500L);
                    animation.setInterpolator(new AccelerateInterpolator(1.0f));
                    animation.setAnimationListener(new ViewShowListener(adView));
                    // Starts 20,000 ms, that is 20 s, after show; the starter holds the view
                    // weakly and skips a view that is gone.
                    moveUpHandler.postDelayed(new DelayedAnimationStarter(adView, animation), 20000L);
                }
                break;
           }
            case DOWN: {
                if (ActivityChecker.isActive(activity)) {
                    Handler moveDownHandler = new Handler();
                    // The same slide as UP, but to +1.0, so the view moves down by its own height.
                    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                    animation.setDuration(500L);
                    animation.setInterpolator(new AccelerateInterpolator(1.0f));
                    animation.setAnimationListener(new ViewShowListener(adView));
                    moveDownHandler.postDelayed(new DelayedAnimationStarter(adView, animation), 20000L);
                    return true;
               }
                break;
           }
            default:
                break;
       }
        return true;
   }
}
