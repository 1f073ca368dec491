/*
 * Unit tests, run under Robolectric, that drive small coroutine, collection and view helpers
 * directly and check their results. The areas covered are choosing an await's cancellation cause,
 * delayed resumption on a hand-driven event loop, segment linking and select registration on a
 * channel, the default channel buffer, a sub-list view, a linked-entry iterator, a random source,
 * an API-level selector and fling-driven focus moves. Continuations resumed during a test report
 * through recorder into the shared resumed list, which the assertions then read. JUnit builds a
 * new instance for each test method, so that list starts empty every time.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.EventLoopKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.selects.SelectInstance;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public final class CoroutineFragmentsTest {
    /**
     * Holds every result passed to recorder, in the order the resumptions happen.
     */
    private final List<Object> resumed = new ArrayList<>();
    /**
     * Continuation with an empty context that only records what it is resumed with; tests pass it
     * wherever a completion callback is required.
     */
    private final Continuation<Object> recorder = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { resumed.add(result); }
    };

    @Test
    public void awaitContinuationTakesRootCauseThenFailureThenParentCause() {
        // A standalone job with no parent, cancelled at once so that its getCancellationException
        // is the fallback cause the awaits below are compared with.
        Job parent = JobKt.Job((Job) null);
        parent.cancel(null);
        // A job that has been neither cancelled nor failed, so cancellationCause has no cause of
        // its own to return and falls back to the parent's.
        JobBase active = new JobBase(true);
        JobAwaitContinuation await = new JobAwaitContinuation(recorder, active);
        assertSame(parent.getCancellationException(), await.cancellationCause(parent));
        assertTrue(await.toString().startsWith("AwaitContinuation("));
        // Completing while a child runs: finishing with no root cause falls through to the parent.
        JobKt.Job(active);
        // The return value is ignored; only the state the job is left in matters for the next
        // assertion.
        active.makeCompletingOnce$kotlinx_coroutines_core(Unit.INSTANCE);
        assertSame(parent.getCancellationException(), await.cancellationCause(parent));
        // Cancelling with an explicit exception makes that exception the root cause, and it wins
        // over the parent's cause.
        CancellationException stop = new CancellationException("stop");
        JobBase cancelled = new JobBase(true);
        cancelled.cancel(stop);
        assertSame(stop, new JobAwaitContinuation(recorder, cancelled).cancellationCause(parent));
        IllegalStateException boom = new IllegalStateException("boom");
        JobBase failed = new JobBase(true);
        // Completing with CompletedExceptionally records boom as the failure, which
        // cancellationCause returns instead of the parent's cause.
        failed.makeCompletingOnce$kotlinx_coroutines_core(new CompletedExceptionally(boom, false));
        assertSame(boom, new JobAwaitContinuation(recorder, failed).cancellationCause(parent));
    }

    @Test
    public void scheduledResumeResumesOnceItsTimeIsReached() throws Exception {
        // The loop is driven by hand on this thread through processNextEvent; nothing else runs
        // it.
        EventLoopImplBase loop = (EventLoopImplBase) EventLoopKt.createEventLoop();
        CancellableContinuationImpl<Object> cont = new CancellableContinuationImpl<>(recorder, 1);
        // initCancellability readies the continuation, and getResult then reports
        // COROUTINE_SUSPENDED because nothing has resumed it yet.
        cont.initCancellability();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), cont.getResult());
        long now = System.nanoTime();
        // The task is due 50 ms (50_000_000 ns) after now.
        loop.schedule(now, new ScheduledResume(loop, now + 50_000_000L, cont));
        // Before the due time, processNextEvent runs nothing and returns the nanoseconds still to
        // wait, so the value must be positive.
        long wait = loop.processNextEvent();
        assertTrue(wait > 0);
        assertTrue(resumed.isEmpty());
        // Converts the wait to milliseconds and adds one so the sleep ends past the due time; for
        // example, 49_900_000 ns gives 49 + 1 = 50 ms.
        Thread.sleep(wait / 1_000_000L + 1);
        loop.processNextEvent();
        // The second pass finds the task due and resumes the continuation exactly once, with Unit.
        assertEquals(Arrays.asList(Unit.INSTANCE), resumed);
    }

    @Test
    public void segmentCreatorLinksAndSelectRegistrarReceives() {
        // A first segment with id 0 and no previous segment, from which the creator builds the
        // next one.
        SemaphoreSegment first = new SemaphoreSegment(0, null, 0);
        // Given id 1 and the current segment, the creator returns a new segment whose id is 1 and
        // whose previous link points back at first.
        SemaphoreSegment next = (SemaphoreSegment) SegmentCreatorFunction.INSTANCE.invoke(1L, first);
        assertEquals(1L, next.id);
        assertSame(first, next.getPrev());
        ChannelCore channel = new ChannelCore(1);
        // The send leaves "a" in the channel for the select below to take.
        channel.send("a", recorder);
        List<Object> selected = new ArrayList<>();
        // Stub select that records whatever is handed to it during registration; trySelect returns
        // false and disposeOnCompletion does nothing.
        SelectInstance<Object> select = new SelectInstance<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public boolean trySelect(Object clause, Object result) { return false; }
            public void disposeOnCompletion(DisposableHandle handle) { }
            public void selectInRegistrationPhase(Object result) { selected.add(result); }
        };
        // The select is registered to receive from this channel: it is handed the element waiting there.
        assertSame(Unit.INSTANCE, SelectRegistrar.INSTANCE.invoke(channel, select, "ignored"));
        // Exactly the one element sent above reaches the select.
        assertEquals(Arrays.asList("a"), selected);
    }

    @Test
    public void channelDefaultBufferIs64UnlessThePropertySetsIt() throws Exception {
        // With the system property unset, the default buffer is 64.
        assertEquals(64, ChannelDefaults.DefaultBufferSize);
        // Rebuilds the test class path as URLs so that a fresh loader can define ChannelDefaults a
        // second time.
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator))
            urls.add(Paths.get(entry).toUri().toURL());
        // The fresh loader below initialises its own copy of the class after this is set, so that
        // copy sees 8 while the copy already loaded here keeps 64.
        System.setProperty("kotlinx.coroutines.channels.defaultBuffer", "8");
        // Using the platform loader as parent keeps the application loader from handing back its
        // already-initialised class.
        try (URLClassLoader fresh = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader())) {
            assertEquals(8, fresh.loadClass("unnamed.ChannelDefaults").getField("DefaultBufferSize").getInt(null));
        } finally {
            // Cleared in finally so that later tests see no override, even if the assertion
            // throws.
            System.clearProperty("kotlinx.coroutines.channels.defaultBuffer");
        }
    }

    @Test
    public void subListViewMapsRangesOntoTheSource() {
        // The view covers source indexes 2 up to 6, excluding 6, which gives four elements.
        SubListView view = new SubListView(ExtensionsKt.persistentListOf(0, 1, 2, 3, 4, 5, 6), 2, 6);
        assertEquals(Arrays.asList(2, 3, 4, 5), view);
        // subList(1, 3) is relative to the view: offset 2 plus 1 gives source offset 3, so the
        // result holds source elements 3 and 4.
        assertEquals(Arrays.asList(3, 4), view.subList(1, 3));
        assertEquals(3, ((SubListView) view.subList(1, 3)).offset);
        // Index 4 equals the view's size, so it is out of range even though the source has an
        // element there.
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(4));
        // An end index of 5 goes past the view's size of 4.
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(2, 5));
    }

    @Test
    public void linkedNodeIteratorWalksAndFollowsRemovals() {
        // Three entries linked by hand in both directions, a then b then c, with a set as the
        // map's start.
        SafeIterableMapEntry a = new SafeIterableMapEntry(), b = new SafeIterableMapEntry(), c = new SafeIterableMapEntry();
        a.next = b; b.previous = a; b.next = c; c.previous = b;
        SafeIterableMap map = new SafeIterableMap();
        map.start = a;
        List<Object> seen = new ArrayList<>();
        LinkedNodeIterator it = new LinkedNodeIterator(map);
        while (it.hasNext())
            seen.add(it.next());
        assertEquals(Arrays.asList(a, b, c), seen);
        // Once the walk has passed c, next returns null instead of throwing.
        assertNull(it.next());
        // Removing the current entry steps back to its previous one, or to the start when it has none.
        LinkedNodeIterator again = new LinkedNodeIterator(map);
        again.next();
        // After two calls to next, the iterator stands on b.
        again.next();
        // b is unlinked before supportRemove(b) is called, so stepping back lands on a, whose new
        // link leads straight to c.
        a.next = c; c.previous = a;
        again.supportRemove(b);
        assertSame(c, again.next());
        LinkedNodeIterator fromStart = new LinkedNodeIterator(map);
        fromStart.next();
        // a is unlinked and c becomes the start, so on this path too next yields c.
        map.start = c; c.previous = null;
        fromStart.supportRemove(a);
        assertSame(c, fromStart.next());
    }

    @Test
    public void threadLocalRandomSourceUsesTheThreadsGenerator() {
        ThreadLocalRandomSource random = new ThreadLocalRandomSource();
        // ThreadLocalRandom.current returns the calling thread's own instance, so the same object
        // is expected here.
        assertSame(ThreadLocalRandom.current(), random.current());
    }

    @Test
    public void apiLevelSelectorPicksApi34BehaviorOnSdk35() {
        assertSame(Api34Behavior.INSTANCE, new ApiLevelSelector().sdkSpecificValue);
    }

    @Test
    public void flingMovesFocusAlongItsAxisOnly() {
        // Three focusable views in a LinearLayout, whose default orientation is horizontal;
        // focusable-in-touch-mode lets requestFocus succeed in touch mode.
        LinearLayout root = new LinearLayout(org.robolectric.RuntimeEnvironment.getApplication());
        View[] views = new View[3];
        for (int i = 0; i < 3; i++) {
            views[i] = new View(root.getContext());
            views[i].setFocusable(true);
            views[i].setFocusableInTouchMode(true);
            root.addView(views[i]);
        }
        views[1].requestFocus();
        // The state built with 1 reacts to horizontal flings only, as the following assertions
        // show.
        FlingFocusState horizontal = new FlingFocusState(new ComposeViewHolder(root), 1);
        FlingGestureListener listener = new FlingGestureListener(horizontal);
        // A velocity of 900 along x, stronger than 100 along y, moves focus forward one view, from
        // index 1 to 2, and onFling reports the gesture as handled.
        assertTrue(listener.onFling(null, null, 900f, 100f));
        assertTrue(views[2].isFocused());
        // A negative x velocity moves focus back one view.
        listener.onFling(null, null, -900f, 100f);
        assertTrue(views[1].isFocused());
        // Here y dominates, which this horizontal state ignores, so focus stays where it is.
        listener.onFling(null, null, 100f, -900f);
        assertTrue(views[1].isFocused());
        // With ignoreFlings set, even a clear horizontal fling leaves focus unchanged.
        horizontal.ignoreFlings = true;
        listener.onFling(null, null, 900f, 0f);
        assertTrue(views[1].isFocused());
        // The state built with 2 follows the y axis, so a negative y velocity moves focus back
        // from index 1 to 0.
        new FlingGestureListener(new FlingFocusState(new ComposeViewHolder(root), 2)).onFling(null, null, 0f, -900f);
        assertTrue(views[0].isFocused());
    }
}
