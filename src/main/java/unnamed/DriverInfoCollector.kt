package unnamed

import android.app.ProgressDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects AuthFragment's driver-info state (getDriverInfo): the same handling as UpdateCollector,
 * the profile being the answer's data part.
 */
class DriverInfoCollector(
    private val fragment: AuthFragment,
    private val dialog: ProgressDialog
) : suspend (CoroutineScope) -> Unit {

    /** The launcher form: the continuation slot of a suspend lambda, always null here. */
    constructor(fragment: AuthFragment, dialog: ProgressDialog, continuation: Continuation<*>?) : this(fragment, dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().driverInfoFlow.collect { state ->
            AuthFragmentStates.show(fragment, dialog, state) { data -> (data as? DriverInfoResponse)?.data }
        }
    }
}
