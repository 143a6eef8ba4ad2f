/*
 * Runnable that starts an animation on a view later, holding the view weakly so a pending post
 * does not keep it alive.
 */
package com.mivorio.dev455392.app419425;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {
    private final WeakReference viewRef;
    private final Animation animation;

    public DelayedAnimationStarter(View view, Animation anim) {
        viewRef = new WeakReference<View>(view);
        animation = anim;
    }

    @Override
    public final void run() {
        View view = (View)viewRef.get();
        Animation anim = animation;
        // Skips when the view was collected, the animation is null, or the view is GONE.
        if (view == null || anim == null || view.getVisibility() == View.GONE) return;
        view.startAnimation(anim);
    }
}
