/*
 * Direction an ad slides once shown, passed through setupAds to AdPlacement.show.
 */
package com.mivorio.dev455392.app419425;

/**
 * Where an ad slides to once shown: NONE keeps it in place.
 */
public enum AdPosition {
    NONE,
    UP,
    DOWN;
}
