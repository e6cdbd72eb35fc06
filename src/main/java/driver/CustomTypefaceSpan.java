/*
 * Span that draws and measures text in a chosen Typeface, faking any bold or italic that the
 * paint's old typeface had but the new one lacks.
 */
package driver;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    public static void applyTypeface(Paint paint, Typeface newTypeface) {
        Typeface oldTypeface = paint.getTypeface();
        // Keeps styles the old typeface had and the new one lacks: old BOLD_ITALIC (3) with new
        // ITALIC (2) gives 3 & ~2 = 1, so only fake bold is set; a null old typeface counts as 0.
        int oldStyle = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & (~newTypeface.getStyle());
        if ((oldStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((oldStyle & Typeface.ITALIC) != 0) {
            // A negative skew slants glyphs rightward, in place of a real italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(newTypeface);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }
}
