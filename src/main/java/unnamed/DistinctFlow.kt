package unnamed

// Passes on only values whose key differs from the key of the previous value;
// the key is the value itself and keys are compared with equals
class DistinctFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    private val keySelector: (T) -> Any? = { it }
    private val keyComparer: (Any?, Any?) -> Boolean = { old, new -> old == new }

    override suspend fun collect(collector: FlowCollector<T>) {
        // A sentinel rather than null lets the first value pass even when it is null; each collect
        // starts fresh.
        var lastKey: Any? = CoroutineLauncher.NO_VALUE_SENTINEL
        val distinctCollector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val key = keySelector.invoke(value)
                val previousKey = lastKey
                // For example, 1, 1, 2, 1 is passed on as 1, 2, 1.
                if (previousKey !== CoroutineLauncher.NO_VALUE_SENTINEL && keyComparer.invoke(previousKey, key)) {
                    return
                }
                lastKey = key
                collector.emit(value)
            }
        }
        upstream.collect(distinctCollector)
    }
}
