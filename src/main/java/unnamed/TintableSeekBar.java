/*
 * SeekBar that draws tick marks through SeekBarHelper, which loads them from the layout attributes
 * with the seek bar style. It keeps the tick drawable's state in step with the view's own drawable
 * state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public final class TintableSeekBar extends SeekBar {

  public final SeekBarHelper helper;

  public TintableSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs, StyleAttrs.seekBarStyle);

    ThemeUtils.checkAppCompatTheme(this, getContext());

    helper = new SeekBarHelper(this);
    helper.loadFromAttributes(attrs, StyleAttrs.seekBarStyle);
  }

  @Override
  public final void drawableStateChanged() {
    super.drawableStateChanged();
    SeekBarHelper helper = this.helper;
    Drawable tickMark = helper.tickMark;
    if (tickMark != null && tickMark.isStateful()) {
      View view = helper.view;
      // Redraws only when setState reports that the tick drawable's appearance changed.
      if (tickMark.setState(view.getDrawableState())) {
        view.invalidateDrawable(tickMark);
      }
    }
  }

  @Override
  public final void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    Drawable tickMark = this.helper.tickMark;
    if (tickMark != null) {
      tickMark.jumpToCurrentState();
    }
  }

  @Override
  public final synchronized void onDraw(Canvas canvas) {
    // Ticks are drawn after the bar itself, so they appear on top of it.
    super.onDraw(canvas);
    helper.drawTickMarks(canvas);
  }
}
