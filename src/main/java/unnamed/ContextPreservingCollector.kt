package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream collector so every value it receives is collected in the given context
 * instead of the emitter's.
 */
class ContextPreservingCollector<T>(
    private val collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    // Thread context elements of the target context, computed once and reused for every emission
    private val threadState = kotlinx.coroutines.internal.threadContextElements(context)

    override suspend fun emit(value: T) {
        // Switches to the target context without dispatching and forwards the value downstream
        kotlinx.coroutines.flow.internal.withContextUndispatched(context, value, threadState) { collector.emit(it) }
    }
}
