package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Owns one composer and its content. It runs the content once, records which snapshot states
 * each restart scope read, and when such a state is written it runs the scopes that read it again
 * on the next frame (through the main thread's {@link Choreographer}).
 */
public final class Composition {
    /** Key of the restart group around the whole content. */
    private static final int ROOT_KEY = 100;

    /** The main-thread message that sends the apply notices of writes made outside snapshots. */
    private static final int SEND_APPLY = 1;
    private static ObserverHandle globalWriteHandle;

    private final Composer composer;
    final NodeApplier applier;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    private final IdentityHashMap<Object, Set<RestartScope>> readers = new IdentityHashMap<>();
    private final Set<RestartScope> pending = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Function1<Object, Unit> readObserver;
    private final RootContent rootContent = new RootContent();
    private final ObserverHandle applyHandle;
    private boolean frameScheduled;
    private boolean composed;
    private boolean disposed;

    public Composition(NodeApplier applier) {
        this(applier, null);
    }

    /** A composition whose content sees the given locals, such as those of an enclosing host. */
    public Composition(NodeApplier applier, LocalsMap locals) {
        this.applier = applier;
        this.composer = new UiComposer(this, applier, locals);
        this.readObserver = state -> {
            composer.recordRead(state);
            return Unit.INSTANCE;
        };
        this.applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            onStatesChanged(changed);
            return Unit.INSTANCE;
        });
        watchGlobalWrites();
    }

    /**
     * Writes made outside any snapshot (a plain {@code state.setValue} on the main thread) are
     * announced only when apply notifications are sent; send them soon after each write.
     */
    private static synchronized void watchGlobalWrites() {
        if (globalWriteHandle != null) {
            return;
        }
        // The queue itself says whether a send waits, so a send that a reset queue dropped is
        // posted again on the next write.
        Handler handler = new Handler(Looper.getMainLooper(), message -> {
            Snapshot.Companion.sendApplyNotifications();
            return true;
        });
        globalWriteHandle = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!handler.hasMessages(SEND_APPLY)) {
                handler.sendEmptyMessage(SEND_APPLY);
            }
            return Unit.INSTANCE;
        });
    }

    /** Runs the content (the function of composer and changed flags) and keeps it for later runs. */
    public void setContent(Function2 content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        rootContent.content = content;
        if (!composed) {
            composed = true;
            Snapshot.Companion.observe(readObserver, null, () -> {
                composer.beginPass();
                rootContent.invoke(composer, 0);
                composer.endPass(true);
                // States made during the pass count as initialized, so later writes to them are
                // reported as changes rather than as part of their creation.
                Snapshot.Companion.notifyObjectsInitialized();
                return Unit.INSTANCE;
            });
        } else if (rootContent.scope != null) {
            invalidate(rootContent.scope);
            recompose();
        }
    }

    /** Runs now the scopes that were invalidated since the last run; false when there were none. */
    public boolean recompose() {
        if (disposed) {
            return false;
        }
        Snapshot.Companion.sendApplyNotifications();
        boolean any = false;
        synchronized (lock) {
            for (RestartScope scope : pending) {
                if (!scope.released) {
                    scope.invalid = true;
                    any = true;
                }
            }
            pending.clear();
        }
        if (!any) {
            return false;
        }
        Snapshot.Companion.observe(readObserver, null, () -> {
            composer.beginPass();
            composer.recomposeInvalid();
            composer.endPass(false);
            Snapshot.Companion.notifyObjectsInitialized();
            return Unit.INSTANCE;
        });
        return true;
    }

    /** The composer that runs the content, whose groups hold its restart scopes. */
    Composer composer() {
        return composer;
    }

    /** Whether scopes wait to run again. */
    public boolean hasInvalidations() {
        synchronized (lock) {
            return !pending.isEmpty();
        }
    }

    /** Drops the content: its nodes leave the applier and remembered objects are forgotten. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        applyHandle.dispose();
        composer.clearAll();
        applier.clear();
        synchronized (lock) {
            readers.clear();
            pending.clear();
        }
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Marks a scope to run again and asks for a frame. */
    void invalidate(RestartScope scope) {
        synchronized (lock) {
            pending.add(scope);
        }
        scheduleFrame();
    }

    void recordRead(Object state, RestartScope scope) {
        synchronized (lock) {
            Set<RestartScope> set = readers.get(state);
            if (set == null) {
                set = Collections.newSetFromMap(new IdentityHashMap<>());
                readers.put(state, set);
            }
            set.add(scope);
        }
    }

    /** A scope left the composition: it no longer listens to the states it read. */
    void released(RestartScope scope) {
        synchronized (lock) {
            pending.remove(scope);
            for (Set<RestartScope> set : readers.values()) {
                set.remove(scope);
            }
        }
    }

    private void onStatesChanged(Set<?> changed) {
        boolean any = false;
        synchronized (lock) {
            for (Object state : changed) {
                Set<RestartScope> set = readers.get(state);
                if (set != null && !set.isEmpty()) {
                    pending.addAll(set);
                    any = true;
                }
            }
        }
        if (any) {
            scheduleFrame();
        }
    }

    private void scheduleFrame() {
        synchronized (lock) {
            if (frameScheduled || disposed) {
                return;
            }
            frameScheduled = true;
        }
        mainHandler.post(() -> Choreographer.getInstance().postFrameCallback(frameTimeNanos -> {
            synchronized (lock) {
                frameScheduled = false;
            }
            recompose();
        }));
    }

    /** The restart group around the content, so that reads at the top level can run it again. */
    private static final class RootContent implements Function2 {
        Function2 content;
        RestartScope scope;

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            composer.startRestartGroup(ROOT_KEY);
            if (composer.changedInstance(content) | !composer.getSkipping()) {
                content.invoke(composer, changed);
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            scope.block = this;
            return Unit.INSTANCE;
        }
    }
}
