/*
 * A Glide target that puts each loaded resource into the ImageView it wraps, treating that
 * resource as a Drawable.
 */
package unnamed;

import com.bumptech.glide.*;
import com.bumptech.glide.load.*;
import com.bumptech.glide.load.data.*;
import com.bumptech.glide.load.data.mediastore.*;
import com.bumptech.glide.load.engine.*;
import com.bumptech.glide.load.engine.bitmap_recycle.*;
import com.bumptech.glide.load.model.*;
import com.bumptech.glide.load.model.stream.*;
import com.bumptech.glide.load.resource.bitmap.*;
import com.bumptech.glide.load.resource.drawable.*;
import com.bumptech.glide.load.resource.gif.*;
import com.bumptech.glide.load.resource.transcode.*;
import com.bumptech.glide.load.resource.file.*;
import com.bumptech.glide.load.resource.bytes.*;
import com.bumptech.glide.request.target.*;
import com.bumptech.glide.signature.*;
import com.bumptech.glide.util.*;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Shows the loaded drawable in the target image view.
 */
public final class DrawableViewTarget extends ImageViewTarget {

   @Override
   public final void setResource(Object resource) {
      // The cast throws ClassCastException for anything but a Drawable, so this target suits only
      // requests that produce drawables; view is the ImageView given to the constructor.
      Drawable drawable = (Drawable) resource;
      ((ImageView) view).setImageDrawable(drawable);
   }

   /**
    * The view goes to ImageViewTarget, which keeps it as the view field that setResource draws
    * into.
    */
   public DrawableViewTarget(ImageView view) {
      super(view);
   }
}
