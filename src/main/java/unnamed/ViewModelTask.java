/*
 * A coroutine state machine. The first entry, with label 0, sets busy and calls block with this
 * task as its continuation. If block suspends, the task is resumed later with label 1, and result
 * then holds block's outcome. On either path the outcome is cast to a ResultState and published
 * together with the text from messageOf.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Case 2: runs a suspend block returning a ResultState while the view model reports busy, then
 * publishes the result with its message and clears busy.
 */
public final class ViewModelTask extends SuspendLambda implements Function2 {
    public final ActivityViewModel viewModel;
    public final Function1 block;
    public final int caseIndex;
    private int label;

    public ViewModelTask(ActivityViewModel viewModel, Function1 block, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.block = block;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ViewModelTask(viewModel, block, completion, caseIndex);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 is the first run and 1 is the resume after block suspended; any other label
        // means the task was resumed without being invoked.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ActivityUiState before = (ActivityUiState) viewModel.uiState.getValue();
                // Keeps the previous result on screen while busy but clears the old message.
                viewModel.uiState.setValue(new ActivityUiState(true, before.result, null));
                // Label is advanced before block runs, so a resume after suspension enters case 1
                // rather than running block again.
                label = 1;
                result = block.invoke(this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // On resume, result is block's outcome; a failure carried in it is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Block must produce a ResultState, because both paths rely on this cast.
        ResultState state = (ResultState) result;
        // Busy is cleared in the same update that publishes the new result and its message.
        viewModel.uiState.setValue(new ActivityUiState(false, state, messageOf(state)));
        return Unit.INSTANCE;
    }

    /** The error's message, or a line naming what succeeded. */
    static String messageOf(ResultState state) {
        if (state instanceof ErrorState) {
            return ((ErrorState) state).message;
        }
        // Precondition: any ResultState here that is not an ErrorState is a SuccessState.
        Object value = ((SuccessState) state).value;
        if (value instanceof ProfilePair) {
            ProfilePair pair = (ProfilePair) value;
            // For example, parent id 0 and work profile id 10 give "Parent user 0, work profile
            // 10".
            return "Parent user " + pair.parent.id + ", work profile " + pair.workProfile.id;
        }
        // String.valueOf turns a null value into "null" instead of throwing.
        return String.valueOf(value);
    }
}
