/*
 * Runs one of three per-frame updates, chosen by the type given at construction. The class of the
 * target object must match that type, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimationUpdateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                // This uses the animated fraction rather than the animated value, so it works
                // whatever values the animator holds. The color picked from ScrimColors.COLORS is
                // blended with a fixed color before it becomes the scrim.
                int colorBlend = ColorBlender.blend(-1728053248, ColorEvaluator.evaluate(valueAnimator.getAnimatedFraction(), ScrimColors.COLORS, 0));
                DrawerLayout drawerLayout = (DrawerLayout) this.target;

                drawerLayout.setScrimColor(colorBlend);
                return;
            case 1:

                BaseFadeTarget fadeTarget = (FadeTarget) this.target;
                // Every type except 0 needs an animator whose values are Floats; any other value
                // type fails this cast.
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                fadeTarget.view.setAlpha(alpha);
                return;
            default:
                OverlayTarget overlayTarget = (OverlayTarget) this.target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The float maps onto 0–255. For example, 0.5 gives 127 because the cast truncates
                // 127.5. The unscaled float is kept in overlayAlpha.
                overlayTarget.overlayView.setAlpha((int) (255.0f * floatValue));
                overlayTarget.overlayAlpha = floatValue;
                return;
        }
    }
}
