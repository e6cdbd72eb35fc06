package unnamed

/** A request's result as the identity form reads it. */
sealed class NetworkResult {

    object Loading : NetworkResult()

    data class Success(val data: Any?) : NetworkResult()

    data class Error(val message: String, val code: Int?) : NetworkResult()
}
