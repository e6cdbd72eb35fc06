/*
 * Forwards each emitted AuthState into the view model's vehicleState, each replacing the last.
 */
package unnamed

import driver.viewModel.AuthViewModel
import kotlinx.coroutines.flow.FlowCollector

class UiStateUpdater(

    private val viewModel: AuthViewModel

) : FlowCollector<AuthState> {

    override suspend fun emit(value: AuthState) {
        viewModel.vehicleState.value = value
    }


}
