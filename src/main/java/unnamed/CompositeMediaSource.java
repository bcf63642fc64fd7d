/*
 * Keeps a map of child sources keyed by id and fans lifecycle calls out to them. Adding a child
 * registers one forwarder on both its event and DRM dispatchers, then prepares the child with this
 * source's stored source info and player id. Enable, disable, release and removal loop over every
 * holder in the map, so a child takes part only between addChildSource and removeAllChildren.
 * Subclasses supply the timeline and refresh hooks, and may override the position and window-index
 * mapping, which by default return their input unchanged.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CompositeMediaSource extends BaseSource {

    /**
     * Maps each child id to a holder of the child source, its prepare callback and its event
     * forwarder. Ids must be unique.
     */
    public final HashMap childSources = new HashMap();

    public Handler handler;

    public SourceInfo sourceInfo;

    public long adjustPositionMs(long positionMs, Object id) {
        return positionMs;
    }

    public int adjustWindowIndex(int windowIndex, Object id) {
        return windowIndex;
    }

    /**
     * Requires handler and playerId to be set first; either missing makes the call fail before the
     * child is prepared. A duplicate id fails the argument check before anything is registered or
     * put in the map.
     */
    public final void addChildSource(Integer id, BaseSource baseSource) {
        HashMap map = this.childSources;
        ListUtil.checkArgument(!map.containsKey(id));
        ChildPrepareCallback childPrepareCallback = new ChildPrepareCallback(this, id);
        MediaEventForwarder childEventListener = new MediaEventForwarder(this, id);
        map.put(id, new ChildSourceHolder(baseSource, childPrepareCallback, childEventListener));
        Handler handler = this.handler;
        // getClass() on a null reference throws a NullPointerException, so these calls serve only
        // as null checks.
        handler.getClass();
        baseSource.getClass();
        PlaybackInfo eventDispatcher = baseSource.eventDispatcher;
        eventDispatcher.getClass();
        CopyOnWriteArrayList eventListeners = eventDispatcher.listeners;
        HandlerListener handlerListener = new HandlerListener();
        handlerListener.handler = handler;
        handlerListener.listener = childEventListener;
        // Child events go through this source's handler to a forwarder tagged with the child id.
        eventListeners.add(handlerListener);
        Handler handler2 = this.handler;
        handler2.getClass();
        PlaybackInfo drmDispatcher = baseSource.drmEventDispatcher;
        drmDispatcher.getClass();
        CopyOnWriteArrayList copyOnWriteArrayList = drmDispatcher.listeners;
        TargetHolder targetHolder = new TargetHolder();
        targetHolder.target = childEventListener;
        // DRM events reach the same forwarder, wrapped in a holder with no handler.
        copyOnWriteArrayList.add(targetHolder);
        ListUtil.checkStateNotNull(this.playerId);
        baseSource.prepareSource(childPrepareCallback, this.sourceInfo, this.playerId);
        // If nothing has enabled this source yet, the newly prepared child is disabled at once so
        // its state matches the parent's.
        if (this.enabledSources.isEmpty()) {
            baseSource.disable(childPrepareCallback);
        }
    }

    @Override
    public void release() {
        Iterator it = this.childSources.values().iterator();
        while (it.hasNext()) {
            ((ChildSourceHolder) it.next()).source.release();
        }
    }

    @Override
    public void removeAllChildren() {
        HashMap map = this.childSources;
        for (ChildSourceHolder childSourceHolder : (Collection<ChildSourceHolder>) map.values()) {
            BaseSource baseSource = childSourceHolder.source;
            MediaEventForwarder childEventListener = childSourceHolder.listener;
            // Each child is released with the same callback it was prepared with, and then both
            // listener registrations are removed. The map is cleared only after the loop, so the
            // iteration is not disturbed.
            baseSource.releaseSource(childSourceHolder.callback);
            baseSource.removeEventListener(childEventListener);
            baseSource.removeDrmEventListener(childEventListener);
        }
        map.clear();
    }

    @Override
    public final void disableInternal() {
        HashMap map = this.childSources;
        for (ChildSourceHolder childSourceHolder : (Collection<ChildSourceHolder>) map.values()) {
            childSourceHolder.source.disable(childSourceHolder.callback);
        }
    }

    @Override
    public final void enableInternal() {
        HashMap map = this.childSources;
        for (ChildSourceHolder childSourceHolder : (Collection<ChildSourceHolder>) map.values()) {
            childSourceHolder.source.enable(childSourceHolder.callback);
        }
    }

    public abstract TrackSelection resolveTimeline(Object id, TrackSelection trackSelection);

    public abstract void onChildSourceInfoRefreshed(Object id, BaseSource source, MediaTimeline timeline);
}
