package unnamed

import android.content.Intent
import android.view.View
import driver.activities.LogInActivity
import driver.activities.OtpActivity

/** [kind] 0: the back arrow of OtpActivity. [kind] 1: "change number", back to the login screen. */
class NavigationClickListener(private val activity: OtpActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            activity.onBackPressed()
        } else {
            activity.startActivity(Intent(activity, LogInActivity::class.java))
            activity.finish()
        }
    }
}
