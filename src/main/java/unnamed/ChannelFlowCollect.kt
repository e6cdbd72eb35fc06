package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.ContinuationInterceptor

internal suspend fun <T> ChannelFlowBase<T>.collectChannelFlow(collector: Emitter<T>) {
    coroutineScope {
        // a capacity of -3 is produced with a capacity of -2
        val produceCapacity = if (capacity == -3) -2 else capacity
        val channel = ChannelFactory.create(produceCapacity, onBufferOverflow)
        val combined = ContextMerger.merge(coroutineContext, context, true)
        // fall back to the default dispatcher when the context has no interceptor
        val producerContext =
            if (combined != Dispatchers.Default && combined[ContinuationInterceptor] == null) {
                combined + Dispatchers.Default
            } else {
                combined
            }
        val producer = ProducerCoroutine(producerContext, channel)
        // ATOMIC start runs the producer at least until its first suspension, even if cancelled
        // before it starts.
        producer.start(CoroutineStart.ATOMIC, producer, CollectToFunBlock(this@collectChannelFlow, null))
        DatabaseManager.emitAll(collector, producer, true)
    }
}
