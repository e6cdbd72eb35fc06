package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource (res/font) as a Typeface. */
public final class FontLoader {
    private FontLoader() {
    }

    /** The font, or Typeface.DEFAULT when the resource can't be read as a font. */
    public static Typeface load(Context context, int fontResId) {
        try {
            Typeface typeface = ResourcesCompat.getFont(context, fontResId);
            return typeface != null ? typeface : Typeface.DEFAULT;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return Typeface.DEFAULT;
        }
    }
}
