package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the loaded drawable in the target image view.
 */
public final class DrawableViewTarget extends ViewResourceTarget {

   @Override
   public final void setResource(Object resource) {
      // This throws ClassCastException if the resource is not a Drawable or the view is not an
      // ImageView.
      Drawable drawable = (Drawable) resource;
      ((ImageView) view).setImageDrawable(drawable);
   }

   public DrawableViewTarget(View view) {
      super(view);
   }
}
