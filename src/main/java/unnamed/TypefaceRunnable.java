/*
 * Runnable that applies a stored typeface and style to a stored TextView when it runs, so the
 * change can be posted for later.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceRunnable implements Runnable {

    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceRunnable(TextView textView,
                            Typeface typeface,
                            int style) {

        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public final void run() {
        // TextView.setTypeface may fake bold or italic when the typeface lacks the requested
        // style.
        textView.setTypeface(typeface, style);
    }
}
