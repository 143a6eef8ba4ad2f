/*
 * WebChromeClient for Website246590 that answers a page's geolocation prompt from the activity's
 * geolocationEnabled flag.
 */
package com.mivorio.dev455392.app419425;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

final class SiteChromeClient246590 extends WebChromeClient {
    private final Website246590 activity;

    SiteChromeClient246590(Website246590 act) {
        activity = act;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false for retain means the answer is not remembered past the current page.
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
