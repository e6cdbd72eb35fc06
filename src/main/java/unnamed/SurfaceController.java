package unnamed;

/**
 * Only signatures are defined here. Implementations decide what the boolean flag parameters mean.
 */
public interface SurfaceController {
    void attachSurface(SurfaceTarget target, SurfaceConfig config, SurfaceCallback callback);

    void destroy();

    boolean hasFrame(long position);

    void invalidate();

    void pause();

    long readPosition(long position, boolean flag);

    void seekTo(long position);

    void setCallbacks(PrimaryHandler primaryHandler, SecondaryHandler secondaryHandler);

    void setListener(SurfaceListener listener);

    void setVolume(long volume);

    void prepare(PrepareRequest request, boolean flag);
}
