/*
 * Builds a cold flow that reports a check-update request as states: loading first, then one
 * success carrying the raw response, or one error. Each collection re-reads the device token and
 * mobile from AppUtils and repeats the call.
 */
package driver.repoImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import unnamed.AppUtils
import unnamed.AuthState

internal fun AuthRepoImpl.checkUpdate(): Flow<AuthState> = flow{
    try {
        emit(AuthState.AuthStateLoading)
        val token = AppUtils.deviceToken()
        val mobile = AppUtils.mobile()
        val res = api.service.checkUpdate(
            type = "YOUR_APP_TYPE",
            key = "YOUR_API_KEY",
            mobile = mobile!!,
            token = token!!,
            versionCode = "6",
            versionName = "Android"
        )
        emit(AuthState.AuthStateSuccess(res))
    } catch (e: HttpException) {
        val body = e.response()?.errorBody()?.string() ?: "HTTP ${e.code()}"
        val message = if (body.isNotEmpty()) {
            parseErrorBody(body).response ?: "HTTP ERROR"
        } else {
            "HTTP"
        }
        emit(
            AuthState.AuthStateError(
                message,
                e.code()
            )
        )
    } catch (e: Exception) {
        emit(AuthState.AuthStateError(e.message ?: "خطای ناشناخته رخ داد", null))
    }
}
