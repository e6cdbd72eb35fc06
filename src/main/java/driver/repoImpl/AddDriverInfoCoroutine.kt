/*
 * Sends a driver's personal and vehicle details plus two image parts to the API as one multipart
 * request and reports progress to a flow collector. Invoking the object emits a loading state
 * first, then either a success state wrapping the API response or an error state. HTTP failures
 * carry the status code and a message taken from the error body. Any other exception carries its
 * own message, or a fixed fallback text, with a null code.
 */
package driver.repoImpl

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import unnamed.AppUtils
import unnamed.AuthState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each instance describes one submission: every form value is held as constructor state, and both
 * images must already be built as multipart parts.
 */
class AddDriverInfoCoroutine(
    private val name: String,
    private val lastName: String,
    private val nationalCode: String,
    private val birthDate: String,
    private val address: String,
    private val phone: String,
    private val email: String,
    private val city: String,
    private val carType: String,
    private val plate: String,
    private val carModel: String,
    private val repo: AuthRepoImpl,
    private val personalImage: MultipartBody.Part,
    private val technicalImage: MultipartBody.Part,
) : suspend (FlowCollector<AuthState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<AuthState>) {
        try {
            collector.emit(AuthState.AuthStateLoading)
            // Every text value, including the stored mobile number and device token, is wrapped as
            // a text/plain request body, so it travels as its own multipart field beside the image
            // parts.
            val response = repo.client.api.addDriverInfo(
                gt = "YOUR_APP_ID".toRequestBody("text/plain".toMediaType()),
                dt = "YOUR_APP_SECRET".toRequestBody("text/plain".toMediaType()),
                mobileNumber = AppUtils.mobile()
                    .toRequestBody("text/plain".toMediaType()),
                token = AppUtils.deviceToken()
                    .toRequestBody("text/plain".toMediaType()),
                first_name = name
                    .toRequestBody("text/plain".toMediaType()),
                last_name = lastName
                    .toRequestBody("text/plain".toMediaType()),
                national_card_number = nationalCode
                    .toRequestBody("text/plain".toMediaType()),
                address = address
                    .toRequestBody("text/plain".toMediaType()),
                birth_date = birthDate
                    .toRequestBody("text/plain".toMediaType()),
                email = email
                    .toRequestBody("text/plain".toMediaType()),
                home_number = phone
                    .toRequestBody("text/plain".toMediaType()),
                state_city_id = city
                    .toRequestBody("text/plain".toMediaType()),
                car_type_id = carType
                    .toRequestBody("text/plain".toMediaType()),
                plaque_info = plate
                    .toRequestBody("text/plain".toMediaType()),
                model_info = carModel
                    .toRequestBody("text/plain".toMediaType()),
                personal_img = personalImage,
                technical_img = technicalImage,
            )
            collector.emit(AuthState.AuthStateSuccess(response))
        } catch (e: HttpException) {
                // An HTTP error with no body falls back to text such as "HTTP 500" before parsing.
                // A body that reads as an empty string skips parsing and yields just "HTTP". In
                // both cases the status code is still passed along.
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
