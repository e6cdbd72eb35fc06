/*
 * Combines two separately animated floats into one animated point. createAnimation builds a
 * keyframe animation for each axis and wraps both in a SplitDimensionPathKeyframeAnimation, so the
 * x and y values keep their own keyframes and timing. isStatic reports on the pair together.
 */
package unnamed;

import com.airbnb.lottie.*;
import com.airbnb.lottie.animation.content.*;
import com.airbnb.lottie.animation.keyframe.*;
import com.airbnb.lottie.model.animatable.*;
import com.airbnb.lottie.model.content.*;
import com.airbnb.lottie.model.layer.*;
import com.airbnb.lottie.parser.moshi.*;
import com.airbnb.lottie.value.*;

import android.graphics.PointF;

import java.util.List;

public final class AnimatableSplitDimensionPathValue
    implements AnimatableValue <PointF, PointF> {

    public final AnimatableFloatValue xAnimatableValue;
  public final AnimatableFloatValue yAnimatableValue;

  public AnimatableSplitDimensionPathValue(AnimatableFloatValue xAnimatableValue,
      AnimatableFloatValue yAnimatableValue) {
    this.xAnimatableValue = xAnimatableValue;
    this.yAnimatableValue = yAnimatableValue;
  }

  @Override public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    BaseKeyframeAnimation<Float, Float> xAnimation = xAnimatableValue.createAnimation();
        BaseKeyframeAnimation<Float, Float> yAnimation = yAnimatableValue.createAnimation();


        // These casts throw ClassCastException if createAnimation returns any other animation
        // type.
        FloatKeyframeAnimation xKeyframeAnimation = (FloatKeyframeAnimation) xAnimation;
        FloatKeyframeAnimation yKeyframeAnimation = (FloatKeyframeAnimation) yAnimation;
    // The x animation goes first and the y animation second; swapping the arguments would swap the
    // axes of the resulting point.
    return new SplitDimensionPathKeyframeAnimation(xKeyframeAnimation, yKeyframeAnimation);
  }

  /**
   * The combined point has no single keyframe list, so this always throws and callers must go
   * through createAnimation instead.
   */
  @Override public final List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  /**
   * The point counts as static only if both axes are; one animated axis makes the whole point
   * animated.
   */
  @Override public final boolean isStatic() {
    return xAnimatableValue.isStatic() && yAnimatableValue.isStatic();
  }
}
