/*
 * Records which single activity is resumed, as ActivityStarter's resume and pause hooks report it.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the resumed activity weakly, so a finished screen is not kept alive.
 */
final class ActivityChecker {
    private static WeakReference<Activity> resumedRef = null;

    static void setActive(Activity activity, boolean active) {
        if (active) {
            resumedRef = new WeakReference<Activity>(activity);
        }
        else if (isActive(activity)) {
            resumedRef = null;
        }
    }

    static boolean isActive(Activity activity) {
        // Compares by identity; a collected referent reads as null and so as not active.
        return activity != null && resumedRef != null && resumedRef.get() == activity;
    }
}
