/*
 * Glide resource wrapper that holds a non-null Drawable, hands out a copy built from its constant
 * state on each get, and prepares bitmap-backed drawables for drawing when initialized.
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

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        // A null drawable is rejected here, so the other methods can dereference the field without
        // checks.
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        // Building from the constant state gives each caller its own Drawable instance, so bounds
        // or alpha set by one caller don't reach another. A drawable with no constant state is
        // returned itself and is shared.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return (constantState != null) ? constantState.newDrawable() : this.drawable;
    }

    @Override
    public void initialize() {
        // Only a BitmapDrawable or a GifDrawable is prepared. The bitmap, or the GIF's first
        // frame, has prepareToDraw called on it, and any other drawable type is left untouched.
        T drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
            return;
        }
        if (drawable instanceof GifDrawable) {
            ((GifDrawable)drawable).getFirstFrame().prepareToDraw();
        }
    }

}
