/*
 * Wraps the views of layout activity_score under a LinearLayout root. inflate creates the tree,
 * optionally adds it to a parent, and calls bind. bind fetches nine required children through
 * ViewUtils.findChildViewById in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first id that came back null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import driver.barin.R;

/**
 * View binding of R.layout.activity_score (root LinearLayout), in the shape view binding generates.
 */
public final class ActivityScoreBinding {
    public final LinearLayout rootView;
    public final AppCompatButton btnSubmit;
    public final EditText edtDesc;
    public final ImageView imgClose;
    public final RatingBar ratingBar;
    public final TabLayout tablayout;
    public final TextView txvName;
    public final TextView txvScore;
    public final TextView txvTitle;
    public final ViewPager viewpager;

    public ActivityScoreBinding(LinearLayout rootView, AppCompatButton btnSubmit, EditText edtDesc, ImageView imgClose,
                                RatingBar ratingBar, TabLayout tablayout, TextView txvName, TextView txvScore,
                                TextView txvTitle, ViewPager viewpager) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtDesc = edtDesc;
        this.imgClose = imgClose;
        this.ratingBar = ratingBar;
        this.tablayout = tablayout;
        this.txvName = txvName;
        this.txvScore = txvScore;
        this.txvTitle = txvTitle;
        this.viewpager = viewpager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false, then adds the root to the parent only if asked. A null parent
     * together with attachToParent true throws at addView.
     */
    public static ActivityScoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScoreBinding bind(View rootView) {
        // id always holds the id of the lookup just attempted. It is reassigned before each
        // lookup, so when a nested check fails, the throw at the end reports that id.
        int id = R.id.btn_submit;
        AppCompatButton btnSubmit = (AppCompatButton) ViewUtils.findChildViewById(rootView, id);
        if (btnSubmit != null) {
            id = R.id.edt_desc;
            EditText edtDesc = (EditText) ViewUtils.findChildViewById(rootView, id);
            if (edtDesc != null) {
                id = R.id.img_close;
                ImageView imgClose = (ImageView) ViewUtils.findChildViewById(rootView, id);
                if (imgClose != null) {
                    id = R.id.ratingBar;
                    RatingBar ratingBar = (RatingBar) ViewUtils.findChildViewById(rootView, id);
                    if (ratingBar != null) {
                        id = R.id.tablayout;
                        TabLayout tablayout = (TabLayout) ViewUtils.findChildViewById(rootView, id);
                        if (tablayout != null) {
                            id = R.id.txv_name;
                            TextView txvName = (TextView) ViewUtils.findChildViewById(rootView, id);
                            if (txvName != null) {
                                id = R.id.txv_score;
                                TextView txvScore = (TextView) ViewUtils.findChildViewById(rootView, id);
                                if (txvScore != null) {
                                    id = R.id.txv_title;
                                    TextView txvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
                                    if (txvTitle != null) {
                                        id = R.id.viewpager;
                                        ViewPager viewpager = (ViewPager) ViewUtils.findChildViewById(rootView, id);
                                        if (viewpager != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null. The root is cast to LinearLayout here, so
                                            // a root of another class throws ClassCastException
                                            // after the children were found.
                                            return new ActivityScoreBinding((LinearLayout) rootView, btnSubmit, edtDesc, imgClose,
                                                    ratingBar, tablayout, txvName, txvScore, txvTitle, viewpager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failing branch falls through to here. If, say, btn_submit, edt_desc and img_close
        // are found but ratingBar is not, id still holds R.id.ratingBar, and the message names
        // that resource. The ids after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
