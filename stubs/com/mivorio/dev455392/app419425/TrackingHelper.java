/*
 * Stand-in, not the real thing: the analytics service is not rebuilt here, so a screen that asks
 * to be tracked sends nothing.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;

final class TrackingHelper {
    static void track(Activity activity) {
    }
}
