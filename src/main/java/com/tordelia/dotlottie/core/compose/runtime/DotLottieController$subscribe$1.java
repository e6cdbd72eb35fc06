/*
 * Observer for a player's events, built with a zr instance. Each of its nine callbacks, for load,
 * load error, play, pause, stop, loop, frame, render and completion, runs throw null, which raises
 * a NullPointerException in whatever code invoked it.
 */
package com.tordelia.dotlottie.core.compose.runtime;

import com.dotlottie.dlplayer.Observer;

import unnamed.zr;

public final class DotLottieController$subscribe$1 implements Observer {
    zr this$0;

    public DotLottieController$subscribe$1(zr controller) {}

    @Override
    public void onComplete() {
        throw null;
    }

    @Override
    public void onFrame(float f) {
        throw null;
    }

    @Override
    public void onLoad() {
        throw null;
    }

    @Override
    public void onLoadError() {
        throw null;
    }

    @Override
    public void onLoop_WZ4Q5Ns(int i) {
        throw null;
    }

    @Override
    public void onPause() {
        throw null;
    }

    @Override
    public void onPlay() {
        throw null;
    }

    @Override
    public void onRender(float f) {
        throw null;
    }

    @Override
    public void onStop() {
        throw null;
    }
}
