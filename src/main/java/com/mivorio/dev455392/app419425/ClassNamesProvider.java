/*
 * Contract for supplying an array of class names from a Context.
 */
package com.mivorio.dev455392.app419425;

import android.content.Context;

public interface ClassNamesProvider {
    public String[] getClassNamesArray(Context val);
}
