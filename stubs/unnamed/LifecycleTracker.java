// Stand-in for androidx.lifecycle's LifecycleRegistry (served only as an AAR): holds the current state
// and moves each observer through the events between its state and the new one.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LifecycleTracker extends Lifecycle {
    public final LifecycleOwner owner;
    public State currentState = State.INITIALIZED;
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();

    /**
     * enforceMainThread is ignored here, unlike the library's registry, which then checks that
     * each call runs on the main thread.
     */
    public LifecycleTracker(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return currentState;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Adding an observer again resets its state and replays its events here, while the library
        // ignores an observer that is already added.
        observers.put(observer, currentState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(State state) {
        currentState = state;
        for (LifecycleObserver observer : observers.keySet().toArray(new LifecycleObserver[0])) {
            sync(observer);
        }
    }

    private void sync(LifecycleObserver observer) {
        State state = observers.get(observer);
        while (state != null && state != currentState) {
            Event event = state.compareTo(currentState) < 0 ? Event.upFrom(state) : Event.downFrom(state);
            if (event == null) {
                break;
            }
            state = event.getTargetState();
            observers.put(observer, state);
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
            if (!observers.containsKey(observer)) {
                break;
            }
            state = observers.get(observer);
        }
    }
}
