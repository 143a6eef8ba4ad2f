/*
 * Pairs an activity with the intent it should start; ActivityStarter.start runs it.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;
import android.content.Intent;

/**
 * One pending start of an intent from the activity that asked for it.
 */
final class IntentLaunch implements Runnable {
    private final Activity activity;
    private final Intent intent;

    IntentLaunch(Activity parentActivity, Intent newIntent) {
        activity = parentActivity;
        intent = newIntent;
    }

    @Override
    public final void run() {
        // Starts from the stored activity, not from whichever screen is in front when run is
        // called.
        activity.startActivity(intent);
    }
}
