/*
 * Wraps the driver-info request in a cold flow that emits loading, then a single success or error
 * state.
 */
package driver.repoImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import unnamed.AppUtils
import unnamed.AuthState

internal fun AuthRepoImpl.getDriverInfo(): Flow<AuthState> = flow {
    try {
        emit(AuthState.AuthStateLoading)
        val result = api.service.getDriverInfo(
            type = "YOUR_APP_TYPE",
            key = "YOUR_API_KEY",
            token = AppUtils.deviceToken(),
            mobile = AppUtils.mobile()
        )
        emit(AuthState.AuthStateSuccess(result))
    } catch (e: Exception) {
        // HTTP failures keep the server status code; an IllegalStateException is reported as 403
        // with its message prefixed; anything else gets a null code, and the fixed fallback text
        // when its message is null.
        when (e) {
            is HttpException -> {
                val body = e.response()?.errorBody()?.string() ?: "HTTP ${e.code()}"
                val message = if (body.isNotEmpty()) {
                    parseErrorBody(body).response ?: "HTTP ERROR"
                } else {
                    "HTTP"
                }
                emit(AuthState.AuthStateError(message, e.code()))
            }
            is IllegalStateException -> {
                emit(AuthState.AuthStateError("Http ${e.message}", 403))
            }
            else -> {
                emit(AuthState.AuthStateError(e.message ?: "خطای ناشناخته رخ داد", null))
            }
        }
    }
}
