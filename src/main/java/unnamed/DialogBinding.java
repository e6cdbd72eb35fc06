/*
 * Builds a details dialog's views in code instead of inflating a layout: a padded vertical
 * LinearLayout holding six full-width text views. The constructor creates them through add in a
 * fixed order, and that order is also their top-to-bottom order on screen. getRoot hands the
 * filled layout to whoever shows the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a load-details dialog: title (its tag holds the load id), capacity, time, loader type,
 * date and an extra line, stacked in one vertical layout.
 */
public final class DialogBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView capacityView;
    public final TextView timeView;
    public final TextView loaderTypeView;
    public final TextView dateView;
    public final TextView extraView;

    public DialogBinding(android.content.Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels and truncated by the cast: density 2.0 gives 32, and density
        // 1.5 gives 24.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        titleView = add(context);
        titleView.setTextSize(18);
        capacityView = add(context);
        timeView = add(context);
        loaderTypeView = add(context);
        dateView = add(context);
        extraView = add(context);
    }

    private TextView add(android.content.Context context) {
        TextView view = new TextView(context);
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public View getRoot() {
        return root;
    }
}
