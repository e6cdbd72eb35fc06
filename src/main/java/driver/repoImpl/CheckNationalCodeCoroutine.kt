/*
 * Asks the API to check a national code, sending it with the stored mobile number and device
 * token. It emits a loading state, then either success with the response or an error state, to the
 * given collector.
 */
package driver.repoImpl

import retrofit2.HttpException
import unnamed.AppUtils
import unnamed.AuthState
import kotlinx.coroutines.flow.FlowCollector

class CheckNationalCodeCoroutine(
    private val repo: AuthRepoImpl,
    private val nationalCode: String,
) : suspend (FlowCollector<AuthState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<AuthState>) {
        try {
            collector.emit(AuthState.AuthStateLoading)
            val token = AppUtils.deviceToken()
            val mobile = AppUtils.mobile()
            // If the mobile number or token is null, !! throws. The generic catch below turns that
            // into an error state with a null code.
            val response = repo.client.api.checkNationalCode(
                "YOUR_APP_ID",
                "YOUR_APP_SECRET",
                mobile!!,
                token!!,
                nationalCode,
            )
            collector.emit(AuthState.AuthStateSuccess(response))
        } catch (e: HttpException) {
            val responseText = e.response()
                ?.errorBody()?.string() ?: "HTTP ${e.code()}"
            val parsedText = if (!responseText.isEmpty()) {
                repo.parseErrorResponse(responseText).response ?: "HTTP ERROR"
            } else "HTTP"
            collector.emit(AuthState.AuthStateError(parsedText, e.code()))
        } catch (e: Exception) {
            collector.emit(AuthState.AuthStateError(e.message ?: "خطای ناشناخته رخ داد", null))
        }
    }
}
