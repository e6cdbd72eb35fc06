package driver.repoImpl

import com.google.gson.Gson
import com.google.gson.JsonParseException
import unnamed.ApiService
import unnamed.RetrofitClient

/**
 * Repository of the sign-in and identity calls. The request functions live beside it
 * (login, checkUpdate, getDriverInfo and the *Coroutine classes); all of them reach the
 * Retrofit service through [client] (also called [api]).
 */
class AuthRepoImpl(val client: ApiHolder = ApiHolder()) {

    val api: ApiHolder
        get() = client

    /**
     * Reads an error body of the form {"Status": ..., "Response": ...}. A body that is not such a
     * JSON object (for example "HTTP 502") carries no Response text.
     */
    fun parseErrorResponse(text: String): ErrorResponse {
        val parsed = try {
            Gson().fromJson(text, ErrorResponse::class.java)
        } catch (e: JsonParseException) {
            null
        } catch (e: IllegalStateException) {
            null
        }
        return parsed ?: ErrorResponse(text, null)
    }

    fun parseErrorBody(text: String): ErrorResponse = parseErrorResponse(text)

    /** The Retrofit service of the driver API, made once per repository. */
    class ApiHolder {
        val api: ApiService by lazy { RetrofitClient.client.create(ApiService::class.java) }

        val service: ApiService
            get() = api
    }
}
