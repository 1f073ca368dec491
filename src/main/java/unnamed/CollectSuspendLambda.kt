/*
 * A two-argument suspend lambda that collects a flow inside the coroutine scope it is invoked
 * with. invoke takes that scope and a completion continuation, calls create to get a fresh copy of
 * the same kind with the scope stored in receiver, and runs that copy's invokeSuspend. The copy
 * builds a FlowCollectAction from the receiver scope and the held ScopeHolder, then collects flow:
 * kind 0 goes through FlowOps.collectWith and kind 1 through FlowOps.collectState. label records
 * the step: 0 starts the collection, 1 finishes it after a resume, and any other value is an
 * error.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Suspend lambda taking one scope argument; [kind] selects which collection it runs.
 */
class CollectSuspendLambda(
    @JvmField val flow: Flow<Any?>,
    @JvmField val scope: ScopeHolder,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, completion), SuspendBlock {
    /**
     * Step counter: 0 before collection starts, 1 once collection has been handed off, so a resume
     * lands in the finishing branch.
     */
    @JvmField
    var label = 0

    /**
     * CoroutineScope passed to invoke and stored by create; invokeSuspend casts it back and fails
     * if it is not a CoroutineScope.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Both kinds take the same path: create makes a fresh copy bound to p1 with p2 as its
     * completion, and that copy starts with an already successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Result.success<Any?>(Unit)
        val receiverScope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (kind) {
            0 -> (create(completion, receiverScope) as CollectSuspendLambda).invokeSuspend(unit)
            else -> (create(completion, receiverScope) as CollectSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Returns a new instance that shares flow and scope and keeps this kind, so each invocation
     * has its own label and receiver and earlier runs are left unchanged.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (kind) {
            0 -> {
                val scope = this.scope
                val lambda = CollectSuspendLambda(flow, scope, completion, 0)
                lambda.receiver = value
                return lambda
            }
            else -> {
                val scope = this.scope
                val lambda = CollectSuspendLambda(flow, scope, completion, 1)
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Returns Unit when collection finishes without suspending and COROUTINE_SUSPENDED when it
     * suspends. On a later resume with label 1, a failed result is rethrown and a successful one
     * returns Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        var outcome: Any? = Unit
        val scope = this.scope
        val flow = this.flow
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                    } else {
                        ThrowHelpers.requireState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Any failure passed in to start the coroutine is thrown here, before any
                    // collection begins.
                    result.getOrThrow()
                    val receiverScope = this.receiver as CoroutineScope
                    val action = FlowCollectAction(receiverScope, scope, null)
                    // label is set before collection starts, so a resume that comes back while
                    // collection is suspended takes the label == 1 branch and does not collect a
                    // second time.
                    this.label = 1
                    if (FlowOps.collectWith(flow, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                    } else {
                        ThrowHelpers.requireState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val receiverScope = this.receiver as CoroutineScope
                    val action = FlowCollectAction(receiverScope, scope, null)
                    this.label = 1
                    // Kind 1 requires flow to be a StateFlow; kind 0 collects it through
                    // FlowOps.
                    if (FlowOps.collectState(flow as StateFlow<Any?>, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
