package unnamed

import driver.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Collects the driver info state of the auth view model for the main activity; never returns
class MainActivitySetCollector(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    /** The launcher form: the continuation slot of a suspend lambda, always null here. */
    constructor(activity: MainActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Each collection gets its own LoginResultCollector, which holds only this activity.
        activity.getAuthViewModel().driverInfoFlow.collect(LoginResultCollector(activity))
    }
}
