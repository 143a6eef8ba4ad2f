/*
 * Implemented by AdFallbackManager, which ActivityStarter sets as every placement's listener.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;
import android.view.View;

/**
 * Moves along the chain of ad networks when a placement shows nothing.
 */
public interface FallbackListener {
    void resetFallbackIndex();
    /**
     * AdsTest shows that a null container leaves the chain position unchanged.
     */
    void showNextFallback(Activity activity, View container);
}
