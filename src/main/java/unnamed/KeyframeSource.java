/*
 * Interface for anything that supplies keyframes: the keyframe list itself, an animation driven by
 * those keyframes, and a check for whether there are none to animate.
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

import java.util.List;

public interface KeyframeSource<K, A> {
    BaseKeyframeAnimation<K, A> getAnimatedValue();
    List<Keyframe<K>> getKeyframes();
    boolean isEmpty();
}
