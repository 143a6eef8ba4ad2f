/*
 * WebViewClient for Website246592 that drives the activity's progress flag and spinner while pages
 * load, and raises its error dialog.
 */
package com.mivorio.dev455392.app419425;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh item's spinner while a page loads, and dialog 0 when it fails.
 */
final class SiteViewClient246592 extends WebViewClient {
    private final Website246592 activity;

    SiteViewClient246592(Website246592 act) {
        activity = act;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The menu may not exist yet: the flag lets onCreateOptionsMenu show the spinner then.
        activity.showProgressOnCreate = true;
        activity.showProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The flag is cleared as well as the spinner hidden, so a menu built after the load does
        // not start the spinner again.
        activity.showProgressOnCreate = false;
        activity.hideProgress();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Activity.showDialog creates dialog 0 once per activity and reuses it, so repeated errors
        // show the same dialog.
        activity.showDialog(0);
    }
}
