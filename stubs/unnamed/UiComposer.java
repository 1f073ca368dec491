// Stand-in for Compose runtime's Composer (ComposerImpl) together with the composition that drives it: runs
// the composable lambdas, keeps remembered values per group position, serves CompositionLocals, builds a
// UiNode tree rendered as Android views, and recomposes the whole tree on the main looper after a snapshot
// state write (Compose runtime's Snapshot apply and global write observers).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiComposer {
    /** Compose's group key of node groups. */
    private static final int NODE_KEY = 125;
    private static boolean globalWritesObserved;
    private static boolean applyPosted;

    /** True while the current group did not exist in the previous composition. */
    public boolean inserting = true;
    /** Compose's compound key of the current group: the rotated hashes of the enclosing group keys. */
    public long compoundKeyHash;

    public final Context context;
    public final UiNode root = new UiNode(UiNode.LAYOUT);
    private final Function2 content;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** State objects read by the last composition; a change to any of them recomposes. */
    private final MutableScatterSet<Object> reads = ScatterSetKt.mutableScatterSetOf();
    private Map<Long, Object> slots = new HashMap<>();
    private Map<Long, Object> nextSlots = new HashMap<>();
    private Map<Long, UiNode> nodes = new HashMap<>();
    private Map<Long, UiNode> nextNodes = new HashMap<>();
    private Set<Long> groups = new HashSet<>();
    private Set<Long> nextGroups = new HashSet<>();
    private final ArrayDeque<LocalMap> providers = new ArrayDeque<>();
    private Frame frame;
    private UiNode current;
    private LocalMap locals = LocalMap.EMPTY;
    private long lastSlot;
    private boolean slotPending;
    private ObserverHandle applyHandle;
    /** How many compositions ran; each write to a read state adds one. */
    public int compositions;

    private static final class Frame {
        final Frame parent;
        final long path;
        final long keyHash;
        final boolean inserting;
        final UiNode parentNode;
        int children;
        int slotCount;

        Frame(Frame parent, long path, long keyHash, boolean inserting, UiNode parentNode) {
            this.parent = parent;
            this.path = path;
            this.keyHash = keyHash;
            this.inserting = inserting;
            this.parentNode = parentNode;
        }
    }

    public UiComposer(Context context, Function2 content) {
        this.context = context;
        this.content = content;
        root.owner = this;
        root.attach();
    }

    /**
     * Starts recomposing after writes: Compose's global write observer sends apply notifications from the
     * main looper, and the apply observer (ComposeLambda2 case 19) queues a recomposition there when a
     * changed object was read by the last composition.
     */
    public void start() {
        observeGlobalWrites();
        ApplyObserver observer = new ApplyObserver(main, changed -> {
            for (Object state : changed) {
                if (reads.contains(state)) {
                    compose();
                    break;
                }
            }
            return Unit.INSTANCE;
        });
        applyHandle = Snapshot.Companion.registerApplyObserver(new ComposeLambda2(19, observer));
    }

    /** Stops recomposing; the views stay as they are. */
    public void dispose() {
        if (applyHandle != null) {
            applyHandle.dispose();
            applyHandle = null;
        }
    }

    private static synchronized void observeGlobalWrites() {
        if (globalWritesObserved) {
            return;
        }
        globalWritesObserved = true;
        Handler handler = new Handler(Looper.getMainLooper());
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            synchronized (UiComposer.class) {
                if (!applyPosted) {
                    applyPosted = true;
                    handler.post(() -> {
                        synchronized (UiComposer.class) {
                            applyPosted = false;
                        }
                        Snapshot.Companion.sendApplyNotifications();
                    });
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** Runs the content once, recording the state it reads, and brings the views up to date. */
    public void compose() {
        nextSlots = new HashMap<>();
        nextNodes = new HashMap<>();
        nextGroups = new HashSet<>();
        frame = new Frame(null, 0L, 0L, groups.isEmpty(), null);
        inserting = frame.inserting;
        compoundKeyHash = 0L;
        current = root;
        root.children.clear();
        locals = LocalMap.EMPTY;
        providers.clear();
        reads.clear();
        Snapshot.Companion.observe(state -> {
            reads.add(state);
            return Unit.INSTANCE;
        }, null, () -> content.invoke(this, 1));
        slots = nextSlots;
        nodes = nextNodes;
        groups = nextGroups;
        compositions++;
        root.sync();
    }

    /** Whether a restartable body runs: always, since every pass recomposes the whole tree (nothing skips). */
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return forced != 0 || parametersChanged || !skipping();
    }

    private boolean skipping() {
        return false;
    }

    /** Would keep a skipped group's previous output; no group is skipped here (see shouldExecute). */
    public void skipToGroupEnd() {
    }

    public void startReplaceGroup(int key) {
        startGroup(key, current);
    }

    /** Ends the innermost group; a node group also ends adding children to its node. */
    public void endGroup(boolean isNode) {
        if (isNode) {
            current = frame.parentNode;
        }
        frame = frame.parent;
        inserting = frame.inserting;
        compoundKeyHash = frame.keyHash;
        slotPending = false;
    }

    private void startGroup(int key, UiNode parentNode) {
        long path = (frame.path * 31L + key) * 31L + frame.children++;
        Frame parent = frame;
        frame = new Frame(parent, path, Long.rotateLeft(parent.keyHash, 3) ^ key,
                parent.inserting || !groups.contains(path), parentNode);
        nextGroups.add(path);
        inserting = frame.inserting;
        compoundKeyHash = frame.keyHash;
        slotPending = false;
    }

    public void startReusableNode() {
        startGroup(NODE_KEY, current);
    }

    /** Makes a node with factory, adds it to the current node and makes it current. */
    public void createNode(NodeConstructor factory) {
        useNode(factory.create());
    }

    /** Takes the node this group made in the previous composition and makes it current again. */
    public void useNode() {
        useNode(nodes.get(frame.path));
    }

    private void useNode(UiNode node) {
        node.owner = this;
        node.children.clear();
        frame.parentNode.children.add(node);
        nextNodes.put(frame.path, node);
        current = node;
    }

    /** Starts a node group for a leaf of the given kind (text, icon, ...), reused when it already exists. */
    public UiNode startLeaf(int kind) {
        startReusableNode();
        UiNode previous = nodes.get(frame.path);
        if (inserting || previous == null || previous.kind != kind) {
            createNode(() -> new UiNode(kind));
        } else {
            useNode();
        }
        current.attach();
        return current;
    }

    public UiNode currentNode() {
        return current;
    }

    /** Applies a node setter to the current node at once (this stand-in keeps no change list). */
    public void apply(Object value, NodeSetter setter) {
        setter.set(current, value);
    }

    /** The remembered value at the next slot of the current group, or Composer.Empty when inserting. */
    public Object rememberedValue() {
        if (inserting) {
            slotPending = false;
            return Composer.Companion.getEmpty();
        }
        lastSlot = frame.path * 1000003L + frame.slotCount++;
        slotPending = true;
        if (slots.containsKey(lastSlot)) {
            Object value = slots.get(lastSlot);
            nextSlots.put(lastSlot, value);
            return value;
        }
        return Composer.Companion.getEmpty();
    }

    /** Replaces the slot just read, or appends a slot when none was read. */
    public void updateRememberedValue(Object value) {
        long key = slotPending ? lastSlot : frame.path * 1000003L + frame.slotCount++;
        slotPending = false;
        nextSlots.put(key, value);
    }

    /** True (and the value remembered) when value differs from the one remembered at this slot. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == Composer.Companion.getEmpty() || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    /** Provides value for key to the content composed until the matching endProviders. */
    public void startProviders(LocalKey key, Object value) {
        providers.push(locals);
        locals = locals.plus(key, value);
    }

    public void endProviders() {
        locals = providers.pop();
    }
}
