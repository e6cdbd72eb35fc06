package unnamed

import android.util.Log
import driver.activities.OtpActivity

/** Told when SMS user consent starts listening for OtpActivity's code message. */
class ConsentSuccessHandler(private val activity: OtpActivity) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        Log.d("sms", "SMS user consent is listening for " + activity.intent.extras?.getString("mobile", ""))
    }
}
