/*
 * Turns a login by username into a cold flow of loading, then one success holding the returned
 * user or one error.
 */
package driver.repoImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import unnamed.AuthState

internal fun AuthRepoImpl.login(username: String): Flow<AuthState> = flow {
    try {
        emit(AuthState.AuthStateLoading)
        val user = api.service.login(
            type = "YOUR_APP_TYPE",
            key = "YOUR_API_KEY",
            username = username
        )
        emit(AuthState.AuthStateSuccess(user))
    } catch (e: HttpException) {
        // Without an error body the string falls back to "HTTP <code>", which is non-empty, so
        // parseErrorBody also sees it; the plain "HTTP" message appears only for an empty body.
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
