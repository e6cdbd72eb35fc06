/*
 * Animator listener that copies each animated elevation onto the shape drawable, and onto the
 * drawable in the app bar's z field when that is a MaterialShapeDrawable, then calls a() on every
 * entry of the app bar's v list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {

  public final AppBarLayout appBar;

  public final MaterialShapeDrawable shape;

  public AppBarOffsetListener(AppBarLayout appBar, MaterialShapeDrawable shape) {
    this.appBar = appBar;
    this.shape = shape;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    int i = AppBarLayout.C;
    AppBarLayout appBar = this.appBar;
    // The animator must produce Float values; any other type fails this cast.
    float elevation = (Float) animation.getAnimatedValue();
    shape.setElevation(elevation);
    Drawable foreground = appBar.z;
    if (foreground instanceof MaterialShapeDrawable) {
      ((MaterialShapeDrawable) foreground).setElevation(elevation);
    }
    for (AppBarLayout.f listener : (ArrayList<AppBarLayout.f>) appBar.v) {
      listener.a();
    }
  }
}
