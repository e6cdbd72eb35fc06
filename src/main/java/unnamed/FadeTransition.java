package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Transition that fades views in and out by animating their transition alpha.
 */
public final class FadeTransition extends VisibilityTransition {

    /**
     * Constructs a FadeTransition object for the given transition mode.
     */
    public FadeTransition(int fadingMode) {
        mode = fadingMode;
    }

    @Override
    public final void captureValues(CapturedValues transitionValues) {
        captureBaseValues(transitionValues);
        // Stores the view's current transition alpha under this key so later steps can read the
        // captured value.
        transitionValues.values.put("android:fade:transitionAlpha",
          ViewUtils2.impl.getTransitionAlpha(transitionValues.view));
    }

    public FadeTransition() {
    }

    /**
     * Utility method to handle animation of the view.
     *
     * @param view The View being faded in/out
     * @param startAlpha The alpha value to start the animation with
     * @param endAlpha The alpha value to end the animation with
     * @return the animator, or null when both alpha values are equal
     */
    public ObjectAnimator createFadeAnimator(View view, float startAlpha, float endAlpha) {
        // Equal alphas would animate nothing, so no animator is created and no listeners are
        // attached.
        if (startAlpha == endAlpha) {
            return null;
        }
        CoroutineLauncher viewUtils = ViewUtils2.impl;
        // The start value must be set first, because ofFloat with only an end value animates from
        // the property's current value.
        viewUtils.setTransitionAlpha(view, startAlpha);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, ViewUtils2.TRANSITION_ALPHA,
          endAlpha);
        FadeListener impl = new FadeListener(view);
        anim.addListener(impl);
        addListener(new ViewTransitionListener(view));
        return anim;
    }

    public static final class FadeListener extends AnimatorListenerAdapter {
        public final View view;
        public boolean layerChanged = false;

        public FadeListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            WeakHashMap weakHashMap = ViewSupport.viewProperties;
            // A hardware layer is added only when the view draws overlapping content and has no
            // layer yet; layerChanged makes sure only that change is undone.
            if (view.hasOverlappingRendering() && view.getLayerType() == View.LAYER_TYPE_NONE) {
                layerChanged = true;
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Alpha is reset to 1 after every run, fade-outs included.
            ViewUtils2.impl.setTransitionAlpha(view, 1);
            if (layerChanged) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }
}
