/*
 * Lazily yields a chain that begins with startValue and applies getNextValue to each previous
 * value, ending at the first null. Each iterator call starts over, and a value is computed only
 * when hasNext or next finds none pending.
 */
package unnamed

class GeneratorSequence<T : Any>(
    private val startValue: Function0<T?>,
    private val getNextValue: Function1<T, T?>,
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2: not started, -1: value consumed, 0: finished, 1: value ready
        var nextState = -2
        var nextValue: T? = null

        private fun calcNext() {
            nextValue = if (nextState == -2) startValue.invoke()
            else getNextValue.invoke(nextValue!!)
            // For example, start 1 with next x -> if (x < 3) x + 1 else null yields 1, 2, 3, and
            // every later call reports no element.
            nextState = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }
            if (nextState == 0) throw NoSuchElementException()
            val result = nextValue as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1
        }
    }
}
