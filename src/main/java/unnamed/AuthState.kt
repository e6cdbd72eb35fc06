package unnamed

/**
 * UI state of one request made through AuthViewModel: idle before any request, loading while it
 * runs, then the server's answer or the error text with its HTTP code (null when no HTTP answer
 * came).
 */
sealed class AuthState {

    object AuthStateIdle : AuthState()

    object AuthStateLoading : AuthState()

    /** The parsed answer of the request; `response` is the same object. */
    data class AuthStateSuccess(val data: Any?) : AuthState() {
        val response: Any? = data
    }

    /** The error text shown to the user; `error` is the same text. */
    data class AuthStateError(val message: String, val code: Int?) : AuthState() {
        val error: String = message
    }
}
