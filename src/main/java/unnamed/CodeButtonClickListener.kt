package unnamed

import android.content.Intent
import android.view.View
import driver.activities.OtpActivity
import driver.barin.R
import driver.services.CountDownServiceSMS

/**
 * The two "new code" buttons of OtpActivity. [kind] 0, btnResend: asks again and restarts the
 * local two-minute lockout. [kind] 1, btnGetCode: asks again and restarts the countdown service
 * that unlocks it.
 */
class CodeButtonClickListener(private val activity: OtpActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.resendCode()
        if (kind == 0) {
            activity.startResendTimer()
        } else {
            activity.binding.btnGetCode.isEnabled = false
            activity.binding.btnGetCode.setBackgroundResource(R.drawable.border_accent_fill_round)
            val service = Intent(activity, CountDownServiceSMS::class.java)
            activity.stopService(service)
            activity.startService(service)
        }
    }
}
