package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A media source: the callers that prepared it, which of them have it enabled, the player it is
 * prepared for, and its media and DRM event dispatchers. It is prepared for its first caller,
 * enabled while any caller has it enabled, and released when its last caller lets it go.
 */
public abstract class BaseSource {
    /** Hears a source's timeline once the source knows it. */
    public interface Caller {
        void onSourceInfoRefreshed(BaseSource source, MediaTimeline timeline);
    }

    public final ArrayList<Caller> callers = new ArrayList<>();
    public final HashSet<Caller> enabledSources = new HashSet<>();
    /** Listeners are {@link HandlerListener}s of {@link MediaEventListener}s. */
    public final PlaybackInfo eventDispatcher = new PlaybackInfo(new CopyOnWriteArrayList(), 0, null);
    /** Listeners are {@link TargetHolder}s of DRM {@link Target}s. */
    public final PlaybackInfo drmEventDispatcher = new PlaybackInfo(new CopyOnWriteArrayList(), 0, null);
    public PlayerIdHolder playerId;
    public MediaTimeline timeline;

    /** Starts loading the source's media, on its first preparation. */
    public abstract void prepareSourceInternal(SourceInfo sourceInfo);

    /** Releases what {@link #prepareSourceInternal} set up, after the last caller let go. */
    public abstract void removeAllChildren();

    /** The first caller enabled the source. */
    public abstract void enableInternal();

    /** The last caller disabled the source. */
    public abstract void disableInternal();

    /** Throws a load error that keeps the source from knowing its timeline. */
    public abstract void release();

    public final void prepareSource(Caller caller, SourceInfo sourceInfo, PlayerIdHolder playerId) {
        callers.add(caller);
        if (this.playerId == null) {
            this.playerId = playerId;
            enabledSources.add(caller);
            prepareSourceInternal(sourceInfo);
        } else if (timeline != null) {
            enable(caller);
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void enable(Caller caller) {
        boolean wasDisabled = enabledSources.isEmpty();
        enabledSources.add(caller);
        if (wasDisabled) {
            enableInternal();
        }
    }

    public final void disable(Caller caller) {
        boolean wasEnabled = !enabledSources.isEmpty();
        enabledSources.remove(caller);
        if (wasEnabled && enabledSources.isEmpty()) {
            disableInternal();
        }
    }

    public final void releaseSource(Caller caller) {
        callers.remove(caller);
        if (!callers.isEmpty()) {
            disable(caller);
            return;
        }
        playerId = null;
        timeline = null;
        enabledSources.clear();
        removeAllChildren();
    }

    /** Tells every caller the source's new timeline. */
    public final void refreshSourceInfo(MediaTimeline timeline) {
        this.timeline = timeline;
        for (Caller caller : callers) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void removeEventListener(MediaEventListener listener) {
        eventDispatcher.listeners.removeIf(entry -> ((HandlerListener) entry).listener == listener);
    }

    public final void removeDrmEventListener(Target target) {
        drmEventDispatcher.listeners.removeIf(entry -> ((TargetHolder) entry).target == target);
    }
}
