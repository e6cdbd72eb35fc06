/*
 * Verifies an OTP code for a mobile number and emits a loading state, then success or error, to a
 * collector. The request also sends a fixed app version string, the device's SDK level, its
 * manufacturer and model joined by " / ", and the SMS hash.
 */
package driver.repoImpl

import android.os.Build
import retrofit2.HttpException
import unnamed.AuthState
import kotlinx.coroutines.flow.FlowCollector

class CheckOtpCoroutine(
    private val repo: AuthRepoImpl,
    private val mobile: String,
    private val otpCode: String,
    private val smsHash: String,
) : suspend (FlowCollector<AuthState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<AuthState>) {
        try {
            collector.emit(AuthState.AuthStateLoading)
            val response = repo.client.api.checkOtp(
                gt = "YOUR_APP_ID",
                dt = "YOUR_APP_SECRET",
                mobileNumber = mobile,
                requestCode = otpCode,
                currentApp = "1.0.5",
                appEnv = Build.VERSION.SDK_INT.toString(),
                appDevice = "${Build.MANUFACTURER} / ${Build.MODEL}",
                appToken = smsHash,
            )
            collector.emit(AuthState.AuthStateSuccess(response))
        } catch (e: HttpException) {
            val responseText = e.response()?.errorBody()?.string() ?: "HTTP ${e.code()}"
            // When the parsed error has no response text, the message becomes "HTTP ERROR"; the
            // status code is kept either way.
            val parsedText = if (!responseText.isEmpty()) {
                repo.parseErrorResponse(responseText).response ?: "HTTP ERROR"
            } else "HTTP"
            collector.emit(AuthState.AuthStateError(parsedText, e.code()))
        } catch (e: Exception) {
            // A null code marks a failure that produced no HTTP status, such as a network
            // exception.
            collector.emit(AuthState.AuthStateError(e.message ?: "خطای ناشناخته رخ داد", null))
        }
    }
}
