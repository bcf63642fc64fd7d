package unnamed;

import kotlin.Unit;

/**
 * Keys and setters that composable code hands to the composer. The layout-node setters are used
 * with {@link ComposerHelpers#set} right after a layout node is created or taken up again: measure
 * policy, locals and key hash first, then (after {@link ComposerHelpers#checkNode}) the modifier.
 */
public final class CompositionKeys {
    /** Gives a layout node the policy that measures and places its children. */
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> {
        ((LayoutNode) node).setMeasurePolicy((MeasurePolicy) value);
        return Unit.INSTANCE;
    };

    /** Gives a layout node its modifier chain. */
    public static final NodeSetter SET_MODIFIER = (node, value) -> {
        ((LayoutNode) node).setModifier((Modifier) value);
        return Unit.INSTANCE;
    };

    /** Gives a layout node the composition locals of its place (density, direction, ...). */
    public static final NodeSetter SET_LOCAL_MAP = (node, value) -> {
        ((LayoutNode) node).setLocalMap((LocalsMap) value);
        return Unit.INSTANCE;
    };

    /** Gives a layout node the composite key hash of its place, by which saved state is found. */
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = ((Number) value).intValue();
        return Unit.INSTANCE;
    };

    private CompositionKeys() {
    }
}
