/*
 * Sets up a screen that holds only a toolbar: it checks that the toolbar exists, sets the content
 * view, hides the system bars, then draws edge to edge with a white status bar and an insets
 * listener on the root. The toolbar's navigation click is handled by a shared click listener built
 * with this activity.
 */
package driver.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.MaterialToolbar;

import unnamed.ActivitySeeAllRequestBinding;
import unnamed.AppUtils;
import unnamed.ClickListener2;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import unnamed.InsetsListener;
import unnamed.ViewUtils;

public final class SeeAllRequestActivity extends AppCompatActivity {
    public ActivitySeeAllRequestBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(driver.barin.R.layout.activity_see_all_request, null, false);
        LinearLayout root = (LinearLayout) view;
        MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(view, driver.barin.R.id.toolbar);
        // The toolbar is the only required child; without it creation stops with its resource name
        // in the message.
        if (toolbar == null) {
            String resourceName = view.getResources().getResourceName(driver.barin.R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new ActivitySeeAllRequestBinding(root, toolbar);
        setContentView(root);
        AppUtils.hideSystemBars(getWindow());
        // With decor fitting turned off, the window no longer pads the content for the system
        // bars; the listener set below receives the insets instead.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.white));
        InsetsListener insetsListener = new InsetsListener(26);
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, insetsListener);
        binding.toolbar.setNavigationOnClickListener(new ClickListener2(this, 11));
    }
}
