package com.dotlottie.dlplayer;

/**
 * Stand-in for the dotLottie native player (a renderer, not served by a registry). It keeps the
 * playback state of a loaded animation; it renders nothing. play()/pause()/stop() return whether
 * the state changed, like the real player.
 */
public class DotLottiePlayer {
    private boolean loaded;
    private boolean playing;
    private boolean paused;

    /** Marks an animation as loaded from the given JSON text; empty text loads nothing. */
    public boolean loadAnimationData(String json) {
        loaded = json != null && !json.trim().isEmpty();
        playing = false;
        paused = false;
        return loaded;
    }

    public boolean play() {
        if (!loaded || playing) {
            return false;
        }
        playing = true;
        paused = false;
        return true;
    }

    public boolean pause() {
        if (!playing) {
            return false;
        }
        playing = false;
        paused = true;
        return true;
    }

    public boolean stop() {
        if (!playing && !paused) {
            return false;
        }
        playing = false;
        paused = false;
        return true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isPlaying() {
        return playing;
    }
}
