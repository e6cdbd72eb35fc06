package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Animates x and y from separate float keyframes and combines them into a single point.
 */
public final class AnimatableSplitDimensionPathValue
    implements AnimatableValue <PointF, PointF> {

    public final FloatKeyframeProvider xAnimatableValue;
  public final FloatKeyframeProvider yAnimatableValue;

  public AnimatableSplitDimensionPathValue(FloatKeyframeProvider xAnimatableValue,
      FloatKeyframeProvider yAnimatableValue) {
    this.xAnimatableValue = xAnimatableValue;
    this.yAnimatableValue = yAnimatableValue;
  }

  @Override public final ItemStrategy<PointF, PointF> getAnimatedValue() {
    ItemStrategy<Float, Float> xItemStrategy = xAnimatableValue.createAnimation();
        ItemStrategy<Float, Float> yItemStrategy = yAnimatableValue.createAnimation();


        // These casts throw ClassCastException if createAnimation returns any other ItemStrategy
        // type.
        FloatKeyframeAnimation xKeyframeAnimation = (FloatKeyframeAnimation) xItemStrategy;
        FloatKeyframeAnimation yKeyframeAnimation = (FloatKeyframeAnimation) yItemStrategy;
    return new SplitPointAnimation(xKeyframeAnimation, yKeyframeAnimation);
  }

  @Override public final List<Keyframe<PointF>> getKeyframes() {
    // There is no single list of point keyframes, because keyframes exist only per axis.
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override public final boolean isEmpty() {
    // Counts as empty only when both axes are static.
    return xAnimatableValue.isStatic() && yAnimatableValue.isStatic();
  }
}
