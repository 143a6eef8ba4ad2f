/*
 * Stand-in, not the real thing: the base of the ad network stand-ins. The ad networks are outside
 * services that are not rebuilt here, so each network is a placement that shows nothing.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;
import android.view.View;

abstract class AdNetworkStub extends AdPlacement {
    @Override
    protected final boolean isEnabled() { return false; }

    @Override
    protected final int getLayoutId() { return 0; }

    @Override
    protected final boolean prepareView(Activity activity, View adView) { return false; }
}
