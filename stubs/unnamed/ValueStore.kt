// Stand-in for androidx.datastore's DataStore in its explicit-continuation form.
package unnamed

interface ValueStore {
    /** Stores what transform makes of the current value and returns it (or COROUTINE_SUSPENDED). */
    fun updateData(transform: SuspendBlock, continuation: ContinuationBase): Any?

    /** The stored values as a flow. */
    fun dataFlow(): ValueFlow
}
