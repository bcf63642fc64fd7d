package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Collections;

/**
 * The lifecycle of one owner (an activity, a view tree, a saved-state holder): keeps its current
 * stage, moves it on {@link #handleLifecycleEvent} and tells every added observer each event in
 * order. Observers added late are first walked up to the current stage, so none misses ON_CREATE
 * or ON_START.
 */
public final class Dispatcher3 {
    public final ComponentRegistry owner;

    /** Whether every call must come from the main thread, as for an activity's lifecycle. */
    public final boolean enforceMainThread;

    /** The stage reached so far; read it, change it only through {@link #handleLifecycleEvent}. */
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;

    /** Each observer with the stage it has been told about, in the order they were added. */
    private final LinkedHashMap<LifecycleEventListener, LifecycleStage> observers = new LinkedHashMap<>();

    /** Set while observers are being told, so a nested event is folded into the running pass. */
    private boolean dispatching;

    public Dispatcher3(ComponentRegistry owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public Dispatcher3(ComponentRegistry owner) {
        this(owner, true);
    }

    /**
     * Adds an observer and at once tells it the events from INITIALIZED up to the current stage
     * (none once destroyed). Adding one twice has no effect.
     */
    public void addObserver(LifecycleEventListener observer) {
        checkThread("addObserver");
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, currentState == LifecycleStage.DESTROYED ? LifecycleStage.DESTROYED : LifecycleStage.INITIALIZED);
        sync();
    }

    /** {@link #addObserver} under the name the effects call. */
    public void register(LifecycleEventListener observer) {
        addObserver(observer);
    }

    /** The observer hears no further events. */
    public void removeObserver(LifecycleEventListener observer) {
        checkThread("removeObserver");
        observers.remove(observer);
    }

    /** Moves the lifecycle to the stage that follows {@code event} and tells the observers. */
    public void handleLifecycleEvent(LifecycleEvent event) {
        checkThread("handleLifecycleEvent");
        LifecycleStage next = event.targetStage();
        if (currentState == next) {
            return;
        }
        if (currentState == LifecycleStage.INITIALIZED && next == LifecycleStage.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, no event " + event + " expected");
        }
        currentState = next;
        sync();
        if (currentState == LifecycleStage.DESTROYED) {
            // A destroyed lifecycle never moves again, so its observers are let go.
            observers.clear();
        }
    }

    /**
     * Brings every observer to the current stage one event at a time: going up in the order they
     * were added, going down in the reverse order. Observers added or removed by an observer's own
     * callback are handled by looping until all agree.
     */
    private void sync() {
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            boolean moved = true;
            while (moved) {
                moved = false;
                List<LifecycleEventListener> order = new ArrayList<>(observers.keySet());
                boolean down = false;
                for (LifecycleStage stage : observers.values()) {
                    if (stage.compareTo(currentState) > 0) {
                        down = true;
                        break;
                    }
                }
                if (down) {
                    Collections.reverse(order);
                }
                for (LifecycleEventListener observer : order) {
                    LifecycleStage stage = observers.get(observer);
                    if (stage == null || stage == currentState || stage == LifecycleStage.DESTROYED) {
                        continue;
                    }
                    LifecycleEvent event = stage.compareTo(currentState) < 0 ? LifecycleEvent.upFrom(stage) : LifecycleEvent.downFrom(stage);
                    if (event == null) {
                        continue;
                    }
                    observers.put(observer, event.targetStage());
                    observer.onStateChanged(owner, event);
                    moved = true;
                }
            }
        } finally {
            dispatching = false;
        }
    }

    private void checkThread(String method) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }
}
