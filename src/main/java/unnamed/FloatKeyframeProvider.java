package unnamed;

import java.util.List;

/**
 * Each createAnimation call returns a new FloatKeyframeAnimation over the keyframe list passed to
 * the constructor.
 */
public final class FloatKeyframeProvider extends ListProvider {
    @Override
    public final ItemStrategy<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation((List) keyframes);
    }

    // Always throws; not meant to be called.
    public FloatKeyframeProvider() {
        throw null;
    }

    public FloatKeyframeProvider(List list) {
        super(list);
    }
}
