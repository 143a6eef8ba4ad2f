/*
 * Animation listener that sets its view to GONE when the animation ends; start and repeat do
 * nothing.
 */
package com.mivorio.dev455392.app419425;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the ad view once it has slid out, so it does not jump back when the animation ends.
 */
final class ViewShowListener implements Animation.AnimationListener {
    private final View view;

    ViewShowListener(View v) {
        view = v;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE also gives up the view's layout space, so the container
        // closes up behind it.
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
