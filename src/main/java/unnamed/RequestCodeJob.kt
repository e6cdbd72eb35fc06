package unnamed

import driver.repoImpl.login
import driver.viewModel.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/** Asks the server again for a login code for [mobile]; every state lands in the view model's formState. */
class RequestCodeJob(
    private val viewModel: AuthViewModel,
    private val mobile: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repo.login(mobile).collect {
            viewModel.formState.value = it
        }
    }
}
