/*
 * Runs a CheckNationalCodeCoroutine, built from the view model's repository and the given national
 * code, as a flow body. Each AuthState it emits is written straight into model.sessionState.
 */
package unnamed

import driver.repoImpl.CheckNationalCodeCoroutine
import driver.viewModel.AuthViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CheckNationalCodeAction(
    private val model: AuthViewModel,
    private val nationalCode: String
) {

    suspend fun run() {
        flow(
            CheckNationalCodeCoroutine(
                repo = model.repository,
                nationalCode = nationalCode
            )
        ).collect(object : FlowCollector<AuthState>{
            override suspend fun emit(value: AuthState) {
                model.sessionState.value = value
            }
        })
    }
}
