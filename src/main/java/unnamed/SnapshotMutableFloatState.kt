/*
 * Holds a Float as snapshot state: the value lives in FloatStateRecord entries headed by next,
 * reads go through readable and writes through overwritable.
 */
package unnamed

internal open class SnapshotMutableFloatState :
    StateObject2(),
    MutableFloatHolder,
    MutableState<Float> {

    // current head of the state record list
    lateinit var next: FloatStateRecord

    override val policy: StateInterface<Float>
        get() = CoroutineLauncher.equalityPolicy

    override val firstStateRecord: StateRecord
        get() = next

    override var floatValue: Float
        get() = next.readable(this).value
        set(value) {
            next.withCurrent {
                // Equal values skip the write, so setting the same float adds no new record.
                if (it.value != value) {
                    next.overwritable(this, it) {
                        this.value = value
                    }
                }
            }
        }

    override fun prependStateRecord(value: StateRecord) {
        next = value as FloatStateRecord
    }

    class FloatStateRecord(var value: Float) : StateRecord() {
        override fun assign(value: StateRecord) {
            this.value = (value as FloatStateRecord).value
        }

        /**
         * The copy starts with the current value, so a new record begins equal to its source.
         */
        override fun create(): StateRecord = FloatStateRecord(value)
    }

    override fun toString(): String =
        "MutableFloatState(value=${next.withCurrent { it.value }})@${hashCode()}"
}
