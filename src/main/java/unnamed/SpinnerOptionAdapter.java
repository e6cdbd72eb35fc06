package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** List rows of a picker dialog: one SpinnerOption per row, shown by its name in the app font. */
public final class SpinnerOptionAdapter extends ArrayAdapter<SpinnerOption> {

    public SpinnerOptionAdapter(Context context, ArrayList<SpinnerOption> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        if (AppConfig.typeface != null) {
            row.setTypeface(AppConfig.typeface);
        }
        return row;
    }
}
