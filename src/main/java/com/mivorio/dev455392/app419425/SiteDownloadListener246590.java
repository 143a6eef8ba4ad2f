/*
 * DownloadListener for Website246590 that passes each download to ActivityLauncher as an
 * ACTION_VIEW intent on its URL.
 */
package com.mivorio.dev455392.app419425;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to whatever app views its URL.
 */
final class SiteDownloadListener246590 implements DownloadListener {
    private final Website246590 activity;

    SiteDownloadListener246590(Website246590 act) {
        activity = act;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL goes into the intent; the user agent, mime type and length are not passed
        // on, so the receiving app works from the URL alone.
        ActivityLauncher.launchIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
