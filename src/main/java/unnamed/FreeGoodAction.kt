package unnamed

import driver.viewModel.DriverStatusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Marks free good [freeGoodId] as started in [viewModel] (launched by ClickListener's default case). */
class FreeGoodAction(
    private val freeGoodId: String,
    private val viewModel: DriverStatusViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The launcher form: the continuation slot of a suspend lambda, always null here. */
    constructor(freeGoodId: String, viewModel: DriverStatusViewModel, continuation: Continuation<*>?) : this(freeGoodId, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.markStarted(freeGoodId)
    }
}
