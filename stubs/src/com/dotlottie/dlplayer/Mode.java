package com.dotlottie.dlplayer;

/** Stand-in for the dotLottie player's play-direction enum (the native player is not served). */
public enum Mode {
    FORWARD,
    REVERSE,
    BOUNCE,
    REVERSE_BOUNCE
}
