package unnamed;

import com.dotlottie.dlplayer.Mode;

/** Stand-in for the dotLottie playback config (the library is not served), with its builder. */
public final class DotLottieConfig {
    public final boolean autoplay;
    public final boolean useFrameInterpolation;
    public final float speed;
    public final Mode mode;
    public final boolean loop;
    /** Start and end frame to play, or null for the whole animation. */
    public final float[] segment;
    /** Name of a marker to play, or null. */
    public final String marker;
    public final DotLottieSource source;

    public DotLottieConfig(boolean autoplay, boolean useFrameInterpolation, float speed, Mode mode, boolean loop,
                           float[] segment, String marker, DotLottieSource source) {
        this.autoplay = autoplay;
        this.useFrameInterpolation = useFrameInterpolation;
        this.speed = speed;
        this.mode = mode;
        this.loop = loop;
        this.segment = segment;
        this.marker = marker;
        this.source = source;
    }

    public static final class Builder {
        public boolean autoplay;
        public boolean useFrameInterpolation = true;
        public float speed = 1.0f;
        public boolean loop;
        public float[] segment;
        public String marker;
        public DotLottieSource source;
    }
}
