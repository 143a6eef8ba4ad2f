/*
 * Holds the single Sentinel, created when this class initialises.
 */
package com.mivorio.dev455392.app419425;

final class SentinelHolder {
    public static final Sentinel INSTANCE = new Sentinel((byte) 0);
}
