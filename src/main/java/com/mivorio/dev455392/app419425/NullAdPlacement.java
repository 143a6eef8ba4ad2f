/*
 * Placement that never shows anything: it reports disabled, has layout id 0, and its show and
 * prepareView return false without touching any view.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdPlacement extends AdPlacement {

    @Override
    protected final int getLayoutId() { return 0; }

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup container, AdPosition adPosition) {
        return false;
    }

    @Override
    protected final boolean prepareView(Activity activity, View adView) {
        return false;
    }
}
