/*
 * Playback states: Stopped, Preparing, Playing and Paused.
 */
package com.mivorio.dev455392.app419425;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused;
}
