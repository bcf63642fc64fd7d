package unnamed;

import java.util.List;

/**
 * What a {@link MeasurePolicy} measures in: the node's scope (density, direction, layout) and
 * its children as measurables, in order.
 */
public final class Context2 implements LayoutDirectionProvider {
    private final LayoutDirectionProvider scope;
    public final List<MeasurableSource> measurables;

    public Context2(LayoutDirectionProvider scope, List<MeasurableSource> measurables) {
        this.scope = scope;
        this.measurables = measurables;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    /**
     * A lazy layout's measure scope, which composes its items apart (null in a plain layout, where
     * every child is composed): the items, the measurables made per index, and how to make them.
     */
    public ItemProvider itemProvider;
    public IntTrieMap measurablesCache;
    public ItemContentFactory contentFactory;
    public Subcomposer subcomposer;
}
