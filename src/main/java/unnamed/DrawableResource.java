package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        ViewUtils.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // With a constant state, each call gets a new drawable, so callers don't share mutable
        // state such as bounds or alpha. Without one, the same instance is returned.
        return (constantState != null) ? constantState.newDrawable() : this.drawable;
    }

    @Override
    public void initialize() {
        T drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
            return;
        }
        if (drawable instanceof GifDrawableWrapper) {
            ((GifDrawableWrapper)drawable).state.frameLoader.firstFrame.prepareToDraw();
        }
    }

}
