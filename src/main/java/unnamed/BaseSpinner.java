package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text field the app's pickers (driver.customviews) are drawn as: it shows the chosen item's
 * name in the app font, and the choice's id is kept as the view's tag.
 */
public class BaseSpinner extends AppCompatTextView {

    public BaseSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        if (AppConfig.typeface != null) {
            setTypeface(AppConfig.typeface);
        }
    }
}
