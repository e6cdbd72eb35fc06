/*
 * Submits a driver's registration form. invoke builds an AddDriverInfoCoroutine from the
 * constructor's values and the view model's authRepoImpl, wraps it in a flow and collects that
 * flow at once with UiStateUpdater. Each AuthState the submission emits is then written into the
 * view model.
 */
package unnamed

import driver.repoImpl.AddDriverInfoCoroutine
import driver.viewModel.AuthViewModel
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

class AddDriverInfoJob(
    private val viewModel: AuthViewModel,
    private val nationalCode: String,
    private val firstName: String,
    private val lastName: String,
    private val stateCode: String,
    private val stateName: String,
    private val cityCode: String,
    private val cityName: String,
    private val fatherName: String,
    private val birthDate: String,
    private val phone: String,
    private val address: String,
    private val nationalCardImage: MultipartBody.Part,
    private val certificateImage: MultipartBody.Part,
) {

    /**
     * Suspends until the flow completes. A flow is cold, so the wrapped block runs only once
     * collect starts it, and each call to invoke runs it again from the start.
     */
    suspend operator fun invoke() {
        val authRepoImpl = viewModel.authRepoImpl
        flow(
            AddDriverInfoCoroutine(
                nationalCode = nationalCode,
                name = firstName,
                lastName = lastName,
                phone = phone,
                // The city id starts with its state's id, so it names both (state_city_id).
                city = cityCode,
                // The form has no e-mail or vehicle fields.
                email = "",
                carType = "",
                plate = "",
                carModel = "",
                birthDate = birthDate,
                address = address,
                repo = authRepoImpl,
                personalImage = nationalCardImage,
                technicalImage = certificateImage
            )
        )
            .collect(
                UiStateUpdater(viewModel)
            )
    }

}
