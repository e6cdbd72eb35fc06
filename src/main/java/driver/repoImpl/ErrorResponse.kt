/*
 * Gson model of an API error body: a status plus an optional response message.
 */
package driver.repoImpl

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponse(
    @SerializedName("Status") val status: String,
    @SerializedName("Response") val response: String? = null
)
