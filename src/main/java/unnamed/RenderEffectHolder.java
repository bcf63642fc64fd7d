/*
 * Abstract base whose single cache field holds a different object depending on the constructor and
 * methods a subclass uses: an effect target, a lazily built render effect, a list of ChildInfo
 * records or an int-keyed map of measured results. getCachedRenderEffect builds the effect once
 * through getRenderEffect and then reuses it. findSource walks a group tree toward a target and
 * records one ChildInfo per group on the path. setupSource returns measured items for a list
 * index, subcomposing and measuring only on a cache miss. Each method casts cache to the type it
 * needs, so a mismatched call fails with ClassCastException.
 */
package unnamed;

import android.graphics.RenderEffect;

import java.util.ArrayList;
import java.util.List;

public abstract class RenderEffectHolder {
    public Object cache;

    public RenderEffectHolder(EffectTarget target) {
        this.cache = target;
    }

    /**
     * Kind 1 gives an int-keyed map, kind 3 a plain object, and any other kind an ArrayList for
     * source records.
     */
    public RenderEffectHolder(int kind) {
        switch (kind) {
            case 1:
                {
                    IntTrieMap empty = IntTables.EMPTY;
                    this.cache = new IntTrieMap();
                    return;
                }
            case 3:
                this.cache = new Object();
                return;
            default:
                this.cache = new ArrayList();
                return;
        }
    }

    public RenderEffectHolder() {}

    /**
     * A group with no child list is recorded with the given offset and counts as found. Otherwise
     * a matching RouteTarget child, or a RouteMatcher child whose subtree matches, adds a record
     * for this group with offset 0. Because recursion records first, the innermost group comes
     * first: for A containing B containing the target, B is recorded, then A. Any other child type
     * is reported and the search fails.
     */
    public boolean findSource(int offset, RouteMatcher group, Object target) {
        ArrayList children = group.children;
        if (children == null) {
            addSourceInfo(offset, group, null);
            return true;
        }
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Object child = children.get(i);
            if (child instanceof RouteTarget) {
                if (child == target) {
                    addSourceInfo(0, group, child);
                    return true;
                }
            } else {
                if (!(child instanceof RouteMatcher)) {
                    Diagnostics.reportUnexpected(child, "Unexpected child source info ");
                    return false;
                }
                if (findSource(offset, (RouteMatcher) child, target)) {
                    addSourceInfo(0, group, child);
                    return true;
                }
            }
        }
        return false;
    }

    public abstract void release();

    public abstract void reset();

    public abstract RenderEffect getRenderEffect();

    public RenderEffect getCachedRenderEffect() {
        RenderEffect effect = (RenderEffect) this.cache;
        // A null cache means the effect is not built yet; once stored, later calls return the same
        // object.
        if (effect == null) {
            effect = getRenderEffect();
            this.cache = effect;
        }
        return effect;
    }

    public abstract void applyEffect(EffectParams effectParams);

    public abstract Callback3 createFilter(Params params);

    /**
     * Records only when matcher equals DefaultSpecHolder.instance, using depth as the offset.
     */
    public void addIfMatches(int depth, Object matcher, RouteMatcher xh, Object callback) {
        if (!ErrorMapper.objectsEqual(matcher, DefaultSpecHolder.instance)) {
            return;
        }
        addSourceInfo(depth, xh, null);
    }

    /**
     * Only the offset is stored; xh and found are not kept, and cache must be an ArrayList here.
     */
    public void addSourceInfo(int offset, RouteMatcher xh, Object found) {
        ChildInfo childInfo = new ChildInfo(offset, null, null);
        ((ArrayList) this.cache).add(childInfo);
    }

    public abstract void prepare(Params params);

    /**
     * Uses two caches: this object's map holds measured results by index, and the context's map
     * holds subcomposed measurables by index. Results are keyed by index alone, so a later call
     * for the same index returns the stored list whatever constraints it passes.
     */
    public List setupSource(Context2 context, int index, long constraints) {
        IntTrieMap cached = (IntTrieMap) this.cache;
        List value = (List) cached.get(index);
        if (value != null) {
            return value;
        }
        ItemProvider itemProvider = context.itemProvider;
        IntTrieMap measurablesCache = context.measurablesCache;
        List measurables = (List) measurablesCache.get(index);
        // On a measurables miss, the index's key and content type choose the content, which is
        // subcomposed and stored before measuring.
        if (measurables == null) {
            Object key = itemProvider.getKey(index);
            Object contentType = itemProvider.getContentType(index);
            SuspendFunction interpolator = context.contentFactory.getContent(index, key, contentType);
            measurables = context.subcomposer.subcompose(interpolator, key);
            measurablesCache.put(index, measurables);
        }
        int size = measurables.size();
        ArrayList measured = new ArrayList(size);
        // Each measurable is measured with the same constraints, in list order.
        for (int i = 0; i < size; i++) {
            measured.add(((MeasurableSource) measurables.get(i)).measure(constraints));
        }
        cached.put(index, measured);
        return measured;
    }
}
