/*
 * A findViewById that accepts a null parent.
 */
package com.mivorio.dev455392.app419425;

import android.view.View;

final class ViewFinder {
    /**
     * Looks the id up inside the given view only; null when either is missing.
     */
    static View find(View parent, int id) {
        if (parent == null) return null;
        // findViewById also returns the parent itself when the parent's own id is the one asked
        // for.
        return parent.findViewById(id);
    }
}
