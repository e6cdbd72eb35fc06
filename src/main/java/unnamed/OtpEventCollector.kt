package unnamed

import android.widget.Toast
import driver.activities.OtpActivity
import driver.barin.R
import kotlinx.coroutines.CoroutineScope

/**
 * Follows a code re-request from OtpActivity: the progress dialog closes when the answer comes; a
 * new code empties the boxes, an error is shown.
 */
class OtpEventCollector(private val activity: OtpActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.formState.collect { state ->
            when (state) {
                AuthState.AuthStateIdle, AuthState.AuthStateLoading -> {}
                is AuthState.AuthStateSuccess -> {
                    activity.progressDialog.dismiss()
                    OtpCodeInput.clear(activity)
                }
                is AuthState.AuthStateError -> {
                    activity.progressDialog.dismiss()
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.error) + "  " + state.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
