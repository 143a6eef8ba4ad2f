/*
 * Marker class; only code in this package can create one, through the byte constructor.
 */
package com.mivorio.dev455392.app419425;

public final class Sentinel {

    private Sentinel() {
    }

    Sentinel(byte unused) {
        this();
    }
}
