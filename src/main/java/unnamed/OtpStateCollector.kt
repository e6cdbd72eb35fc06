package unnamed

import android.widget.Toast
import driver.activities.OtpActivity
import driver.barin.R
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the code check of OtpActivity: the right code stores the session (prefs "token" and
 * "mobile") and opens MainActivity; a wrong one shows the server's message and empties the boxes.
 */
class OtpStateCollector(private val activity: OtpActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.authState.collect { state ->
            when (state) {
                AuthState.AuthStateIdle -> {}
                AuthState.AuthStateLoading -> {
                    if (!activity.progressDialog.isShowing) activity.progressDialog.show()
                }
                is AuthState.AuthStateSuccess -> {
                    val answer = state.data as OtpResponse
                    val mobile = activity.intent.extras?.getString("mobile", "") ?: ""
                    PreferenceStore.putString("token", answer.token)
                    PreferenceStore.putString("mobile", AppUtils.toEnglishDigits(mobile))
                    OtpSmsResultListener(activity).navigateToMain()
                }
                is AuthState.AuthStateError -> {
                    activity.progressDialog.dismiss()
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.error) + "  " + state.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    OtpCodeInput.clear(activity)
                }
            }
        }
    }
}
