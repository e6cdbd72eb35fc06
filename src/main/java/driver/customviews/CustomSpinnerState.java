/*
 * Text view with the same four background styles and full-screen dialog as CustomSpinner, but with
 * no configure step. onClick shows whatever Dialog is stored in the public dialog field, and this
 * class never assigns that field itself.
 */
package driver.customviews;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import driver.barin.R;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BaseSpinner;
import unnamed.SpinnerOption;
import unnamed.SpinnerOptionAdapter;

public class CustomSpinnerState extends BaseSpinner implements View.OnClickListener {
    public ArrayList<SpinnerOption> allItems;
    public Dialog dialog;
    public ArrayList<SpinnerOption> filteredItems;
    public SpinnerOptionAdapter adapter;
    public int style = 0; // Default style
    /**
     * setTitle keeps the last title string here as well as showing it on screen.
     */
    public String title;

    public CustomSpinnerState(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateBackground();
    }

    /**
     * Same style-to-drawable mapping as CustomSpinner. Because the constructor calls this while
     * style is still 0, each new view gets the default spinner drawable.
     */
    public final void updateBackground() {
        if (style == 0) {
            this.setBackgroundResource(R.drawable.spinner);
        } else if (style == 1) {
            this.setBackgroundResource(R.drawable.spinner_black);
        } else if (style == 2) {
            this.setBackgroundResource(R.drawable.spinner_black_stroke);
        } else if (style == -1) {
            this.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public final void onClick(View view) {
        dialog.show();
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Unlike CustomSpinner.setTitle, this also records the raw text in the title field.
     */
    public void setTitle(String text) {
        this.title = text;
        setText(AppUtils.createTypefaceSpan(text));
    }
}
