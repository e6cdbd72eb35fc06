package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities that get their view model by default factory (LogInActivity,
 * OtpActivity, AccountSettings). Plain AppCompatActivity, so getSupportActionBar() works where the
 * theme provides an action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public BaseActivity() {
        super();
    }
}
