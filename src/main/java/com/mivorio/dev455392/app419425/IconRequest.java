/*
 * Queued icon job: the slot to load and the callback to receive it.
 */
package com.mivorio.dev455392.app419425;

final class IconRequest {
    final IconLoader owner;
    public int slot;
    public DrawableCallback callback;

    private IconRequest(IconLoader ld) {
        owner = ld;
   }

    IconRequest(IconLoader ld, byte unused) {
        this(ld);
    }
}
