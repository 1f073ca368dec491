/*
 * A two-argument suspend lambda that, when invoked with a CoroutineScope and a completion, creates
 * a fresh copy bound to that scope and runs it. The copy wraps the MutableState transform in a
 * ContextBoundState carrying the scope's coroutine context and passes it to source, using itself
 * as the continuation. Both kinds follow the same steps. label 0 starts the call, 1 finishes it
 * after a resume, and any other value is an error.
 */
package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that hands [transform], bound to the receiving scope's context, to [source].
 */
class TransformSuspendLambda(
    @JvmField val source: Function2<Any?, Any?, Any?>,
    @JvmField val transform: MutableState<Any?>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, completion), SuspendBlock {
    /**
     * Step counter: 0 before source is called, 1 after, so a resume finishes the lambda instead of
     * calling source again.
     */
    @JvmField
    var label = 0

    /**
     * CoroutineScope stored by create; its coroutineContext is bound to the state before source
     * runs.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Both kinds create a copy bound to p1 with p2 as its completion, then start it with a
     * successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Result.success<Any?>(Unit)
        val receiverScope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (kind) {
            0 -> (create(completion, receiverScope) as TransformSuspendLambda).invokeSuspend(unit)
            else -> (create(completion, receiverScope) as TransformSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * The copy shares source and transform and keeps this kind, and its label starts at 0, so
     * every invocation runs source once.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (kind) {
            0 -> {
                val m = this.transform
                val lambda = TransformSuspendLambda(source, m, completion, 0)
                lambda.receiver = value
                return lambda
            }
            else -> {
                val m = this.transform
                val lambda = TransformSuspendLambda(source, m, completion, 1)
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Returns Unit if source finishes without suspending and COROUTINE_SUSPENDED if it suspends. A
     * later resume with label 1 rethrows a failure or returns Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        var outcome: Any? = Unit
        val m = this.transform
        val l = this.source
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
                    result.getOrThrow()
                    val receiverScope = this.receiver as CoroutineScope
                    // The state goes to source only together with the receiving scope's context,
                    // not on its own.
                    val bound = ContextBoundState(m, receiverScope.coroutineContext)
                    // label moves to 1 before source runs, so a suspended source resumes into the
                    // label == 1 branch.
                    this.label = 1
                    if (l.invoke(bound, this) === suspended) {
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
                    val bound = ContextBoundState(m, receiverScope.coroutineContext)
                    this.label = 1
                    if (l.invoke(bound, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
