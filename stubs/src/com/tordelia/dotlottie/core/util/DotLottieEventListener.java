package com.tordelia.dotlottie.core.util;

/** Stand-in for the dotLottie animation event listener (the library is not served). */
public interface DotLottieEventListener {
    void onComplete();

    void onDestroy();

    void onFreeze();

    void onLoad();

    void onLoadError();

    void onLoop();

    void onLoop_WZ4Q5Ns(int loopCount);

    void onUnFreeze();

    void onFrame(float frame);

    void onPause();

    void onPlay();

    void onRender(float frame);

    void onStop();

    void onLoadError(Throwable error);
}
