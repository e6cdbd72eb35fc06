package unnamed;

/**
 * Factory for creating {@link AnimationContent} objects.
 */
public final class AnimationContentFactory implements ContentFactory {
  public final KeyframeSource<Float, Float> keyframes;

  /**
   * The name argument is not stored; only the keyframes are kept.
   */
  public AnimationContentFactory(String name, FloatKeyframeProvider keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public final LayerContent createContent(
      AnimatedDrawable drawable, AnimationLayer layerModel) {
    // A new AnimationContent is built on every call, each sharing this factory.
    return new AnimationContent(drawable, layerModel, this);
  }
}
