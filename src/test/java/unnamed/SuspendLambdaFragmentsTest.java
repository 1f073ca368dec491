/*
 * Drives coroutine bodies and small function objects through runBlocking, then checks what reached
 * their callbacks, states and files. The bodies are a flow collector in two modes, a body that
 * runs a producer on a state tied to its coroutine, and a delay emitter. The function objects are
 * a preferences edit-and-collect lambda, a popup update and a layout size function. The launch and
 * run helpers both block the test thread until the coroutine and its children finish, so each
 * assertion after them sees settled values. Tests share only the TemporaryFolder rule, which JUnit
 * recreates for each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric although no Android class is used: kotlinx.coroutines probes android.os.Build on the class
 * path, which outside the sandbox breaks that class for the Robolectric tests after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class SuspendLambdaFragmentsTest {
    /**
     * Only the DataStore test writes here, and JUnit deletes the folder after each test, so the
     * preferences file never outlives its test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Launches the lambda as a coroutine body inside runBlocking and returns its job once all is done. */
    private static Job launch(Function2 lambda, CoroutineStart start) throws InterruptedException {
        // The launched job is a child of the runBlocking scope, and runBlocking waits for its
        // children. So by the time this returns, the job has completed or been cancelled, and the
        // block's value, that job, is what runBlocking hands back.
        return (Job) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, lambda));
    }

    /**
     * Returns whatever the block returns, after runBlocking has also waited for anything the block
     * launched in its scope.
     */
    private static Object run(Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    @Test
    public void collectLambdaHandsEachFlowValueOrStateChangeToItsHolder() throws Exception {
        List<Object> values = new ArrayList<>();
        List<CoroutineScope> scopes = new ArrayList<>();
        // Kind 0 collects a finite flowOf, so the collection ends by itself after the third value.
        Job job = launch(new CollectSuspendLambda(FlowKt.flowOf(1, 2, 3), (scope, value) -> {
            values.add(value);
            scopes.add(scope);
        }, null, 0), CoroutineStart.DEFAULT);
        assertEquals(List.of(1, 2, 3), values);
        // The scope passed to the holder is the launched coroutine itself, since a launch
        // coroutine is both its Job and its CoroutineScope.
        assertSame(job, scopes.get(0));
        // A finite flow lets the job end normally rather than by cancellation.
        assertTrue(job.isCompleted() && !job.isCancelled());

        // Kind 1 follows a StateFlow, which never completes: the holder ends it by cancelling the scope.
        values.clear();
        MutableStateFlow<String> state = StateFlowKt.MutableStateFlow("docked");
        // Writing "sailing" inside the callback makes the StateFlow emit again, so the holder is
        // called a second time and then cancels. Without that cancel the collection would not end
        // and runBlocking would wait forever.
        job = launch(new CollectSuspendLambda(state, (scope, value) -> {
            values.add(value);
            if (value.equals("docked")) {
                state.setValue("sailing");
            } else {
                CoroutineScopeKt.cancel(scope, null);
            }
        }, null, 1), CoroutineStart.DEFAULT);
        assertEquals(List.of("docked", "sailing"), values);
        assertTrue(job.isCancelled());
    }

    @Test
    public void produceStateBodyRunsSourceOnStateBoundToTheCoroutine() throws Exception {
        MutableState<Object> state = SnapshotStateKt.mutableStateOf("loading", SnapshotStateKt.structuralEqualityPolicy());
        List<Object> seen = new ArrayList<>();
        // The producer receives the ContextBoundState as its receiver. It records the Job from
        // that state's coroutine context, appends to the current value, then suspends in
        // awaitDispose, whose callback runs once the coroutine is cancelled.
        Function2 producer = (receiver, continuation) -> {
            ContextBoundState scope = (ContextBoundState) receiver;
            seen.add(scope.getCoroutineContext().get(Job.Key));
            scope.setValue(scope.getValue() + " done");
            return scope.awaitDispose(() -> seen.add("disposed"), (Continuation) continuation);
        };
        Job job = (Job) run((scope, continuation) -> {
            // UNDISPATCHED runs the body on this thread up to its first suspension, so the value
            // is written and awaitDispose is reached before the cancel below. A coroutine
            // cancelled before being dispatched would not run its body.
            Job started = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    new TransformSuspendLambda(producer, state, null, 0));
            started.cancel(null);
            return started;
        });
        assertEquals("loading done", state.getValue());
        // The recorded Job is the launched one, and "disposed" follows it, showing the
        // awaitDispose callback ran on cancellation.
        assertEquals(List.of(job, "disposed"), seen);
    }

    @Test
    public void delayEmitterPassesAFreshDelayPerEmission() throws Exception {
        List<Delay> delays = new ArrayList<>();
        // Records each Delay it is given and returns Unit at once, so emit finishes without
        // suspending here.
        ChannelSource source = (scope, delay, continuation) -> {
            delays.add(delay);
            return Unit.INSTANCE;
        };
        DelayEmitter emitter = new DelayEmitter(source, 20L);
        run((scope, continuation) -> emitter.emit(scope, continuation));
        run((scope, continuation) -> emitter.emit(scope, continuation));
        assertEquals(2, delays.size());
        // Two emit calls yield two distinct Delay objects, so none is reused across emissions.
        assertNotSame(delays.get(0), delays.get(1));
        // Each Delay carries the milliseconds given to the DelayEmitter constructor.
        assertEquals(20L, delays.get(1).delayMillis);
    }

    @Test
    public void collectLambdaStoresTheFlagInDataStoreAndDismissesTooltipOnFalse() throws Exception {
        // PreferenceDataStoreFactory requires the file name to end in .preferences_pb.
        File file = new File(folder.getRoot(), "settings.preferences_pb");
        DataStore store = PreferenceDataStoreFactory.INSTANCE.create(() -> file);
        // Built with a Boolean, CollectLambda acts as the edit transform that stores it under
        // PreferenceKeys.ADVANCED_ENABLED.
        run((scope, continuation) -> PreferencesKt.edit(store, new CollectLambda(true, null), continuation));
        // first reads the data flow's current preferences after the edit has been written.
        Preferences stored = (Preferences) run((scope, continuation) -> FlowKt.first(store.getData(), continuation));
        assertEquals(Boolean.TRUE, stored.get(PreferenceKeys.ADVANCED_ENABLED));
        // A nonempty file shows the value reached disk and not only memory.
        assertTrue(file.length() > 0);

        // A one-element array lets the lambda change a counter it captures.
        int[] dismissed = {0};
        TooltipState tooltip = () -> dismissed[0]++;
        // Built with a TooltipState, CollectLambda dismisses only on false, so the values true,
        // false, true give one dismissal.
        run((scope, continuation) -> FlowKt.collectLatest(FlowKt.flowOf(true, false, true),
                new CollectLambda(tooltip, null), continuation));
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void popupSideEffectUpdatesLayoutWithCapturedParameters() {
        HarborSettings popup = new HarborSettings();
        Function0 onDismiss = () -> Unit.INSTANCE;
        WindowFlags properties = new WindowFlags(false, SecurityMode.SecureOn, false, 0);
        // Invoking copies the four captured values onto the popup and returns Unit.
        assertSame(Unit.INSTANCE, new DeferredAction(popup, onDismiss, properties, "menu", LayoutDirection.Rtl).invoke());
        assertSame(onDismiss, popup.onDismissRequest);
        assertSame(properties, popup.properties);
        assertEquals("menu", popup.testTag);
        assertEquals(LayoutDirection.Rtl, popup.layoutDirection);
    }

    @Test
    public void layoutStyleFunctionAsksForTheLargestEntryInModeZeroOnlyWithTheExtentAsFloat() {
        // A fixed scope returning 1f gives resolveSize the same input both in the call under test
        // and in the expected value.
        IntrinsicScope scope = () -> 1f;
        StyleEntry[] styles = {new StyleEntry(10f), new StyleEntry(30f)};
        // The expected value is computed by LayoutMath.resolveSize itself, so only the flag and
        // the float extent each mode passes are checked. Mode 0 passes true and 20.5, which a
        // float holds exactly.
        assertEquals(LayoutMath.resolveSize(scope, true, styles, 20.5f), new LayoutStyleFunction(styles, 0).invoke(scope, 20.5));
        // Mode 1 passes false, with the extent 100 converted to float.
        assertEquals(LayoutMath.resolveSize(scope, false, styles, 100f), new LayoutStyleFunction(styles, 1).invoke(scope, 100));
    }
}
