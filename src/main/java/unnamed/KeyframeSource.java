package unnamed;

import java.util.List;

/**
 * Exposes a keyframe list and an animated value over K and A, with isEmpty alongside.
 */
public interface KeyframeSource<K, A> {
    Animatable<K, A> getAnimatedValue();
    List<Keyframe<K>> getKeyframes();
    boolean isEmpty();
}
