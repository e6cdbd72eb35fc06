/*
 * Chooses one ViewUtilsImpl in the static initializer and routes view operations through it. Each
 * accessor reads the shared static impl at call time, so every caller uses whichever
 * implementation the device's API level selected.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class ViewUtils2 {
    public static ViewUtilsImpl impl;
    public static final Property<View, Float> translationAlphaProperty;

    static {
        // Devices at API 29 or higher get ViewUtilsImplApi29; older ones get the base class. Both
        // are constructed with the same argument, 29.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsImplApi29(29);
        } else {
            impl = new ViewUtilsImpl(29);
        }
        // Exposes translation alpha as an animatable Float property that delegates both directions
        // to impl. The setter unboxes its argument, so a null Float throws NullPointerException.
        translationAlphaProperty = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override // android.util.Property
            public final Float get(View view) {
                return ViewUtils2.impl.getTranslationAlpha(view);
            }

            @Override // android.util.Property
            public final void set(View view, Float f) {
                ViewUtils2.impl.setTranslationAlpha(view, f.floatValue());
            }
        };
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override // android.util.Property
            public final Rect get(View view) {
                return view.getClipBounds();
            }

            @Override // android.util.Property
            public final void set(View view, Rect rect) {
                view.setClipBounds(rect);
            }
        };
    }

    /**
     * Passes the four edge coordinates straight to the selected implementation, in the order left,
     * top, right, bottom.
     */
    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }
}
