package unnamed;

import kotlin.Unit;

/**
 * Keys and setters that composable code hands to the composer. The layout-node setters are used
 * with {@link ComposerHelpers#set} right after a layout node is created or taken up again: measure
 * policy, locals and key hash first, then (after {@link ComposerHelpers#checkNode}) the modifier.
 */
public final class CompositionKeys {
    /** Gives a layout node the policy that measures and places its children. */
    public static final ComposerSetter SET_MEASURE_POLICY = (node, value) -> {
        ((LayoutNode) node).setMeasurePolicy((MeasurePolicy) value);
        return Unit.INSTANCE;
    };

    /** Gives a layout node its modifier chain. */
    public static final ComposerSetter SET_MODIFIER = (node, value) -> {
        ((LayoutNode) node).setModifier((Modifier) value);
        return Unit.INSTANCE;
    };

    /** Gives a layout node the composition locals of its place (density, direction, ...). */
    public static final ComposerSetter SET_LOCAL_MAP = (node, value) -> {
        ((LayoutNode) node).setLocalMap((LocalsMap) value);
        return Unit.INSTANCE;
    };

    /** Gives a layout node the composite key hash of its place, by which saved state is found. */
    public static final ComposerSetter SET_COMPOSITE_KEY_HASH = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = ((Number) value).intValue();
        return Unit.INSTANCE;
    };

    // The node setters under the other names screens use for them.
    public static final NodeSetter paintResultSetter = SET_MEASURE_POLICY;
    public static final NodeSetter SetScope = SET_MEASURE_POLICY;
    public static final NodeSetter modifierChainSetter = SET_LOCAL_MAP;
    public static final NodeSetter SetLocalMap = SET_LOCAL_MAP;
    public static final NodeSetter keyHashSetter = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SetHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter modifierSetter = SET_MODIFIER;
    public static final NodeSetter SetModifier = SET_MODIFIER;
    /** {@link #SET_MEASURE_POLICY} under the name some screens use. */
    public static final NodeSetter STATE_HOLDER_KEY = SET_MEASURE_POLICY;
    /** {@link #SET_LOCAL_MAP} under the name some screens use. */
    public static final NodeSetter CHAIN_KEY = SET_LOCAL_MAP;

    // The alignments of rows, columns and boxes under the names screens use for them.
    public static final VerticalAlign centerVertically = VerticalAlign.CENTER_VERTICALLY;
    public static final VerticalAlign CENTER_VERTICALLY = VerticalAlign.CENTER_VERTICALLY;
    public static final VerticalAlignment verticalAlignment = VerticalAlignment.CENTER_VERTICALLY;
    public static final VerticalAlignment rowAlignment = VerticalAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign CONTENT = VerticalAlign.CENTER_VERTICALLY;
    /** A column's default: children at the start edge. */
    public static final HorizontalAlignment START = HorizontalAlignment.START;
    public static final HorizontalAlignment alignment = HorizontalAlignment.START;
    public static final HorizontalAlignment columnAlignment = HorizontalAlignment.START;
    public static final HorizontalAlignment COLUMN_ALIGN = HorizontalAlignment.START;
    public static final HorizontalAlignment startAlignment = HorizontalAlignment.START;
    public static final HorizontalAlignment startHorizontally = HorizontalAlignment.START;
    public static final HorizontalAlignment horizontalAlignment = HorizontalAlignment.START;
    public static final HorizontalAlignment paintKey = HorizontalAlignment.START;
    public static final HorizontalAlign centerHorizontally = HorizontalAlign.CENTER;
    public static final HorizontalAlign ALIGNMENT = HorizontalAlign.START;
    public static final BoxAlignment topStart = BoxAlignment.TOP_START;
    public static final BoxAlignment topStartAlignment = BoxAlignment.TOP_START;
    public static final BoxAlignment boxTopAlignment = BoxAlignment.TOP_START;
    public static final BoxAlignment topCenter = BoxAlignment.TOP_CENTER;
    public static final BoxAlignment topEnd = BoxAlignment.TOP_END;
    public static final BoxAlignment ALIGN_TOP_END = BoxAlignment.TOP_END;
    public static final BoxAlignment center = BoxAlignment.CENTER;
    public static final BoxAlignment centerAlignment = BoxAlignment.CENTER;
    public static final BoxAlignment ALIGN_CENTER = BoxAlignment.CENTER;
    public static final BoxAlignment bottomStart = BoxAlignment.BOTTOM_START;
    public static final BoxAlignment ALIGN_BOTTOM_START = BoxAlignment.BOTTOM_START;
    public static final BoxAlignment bottomCenter = BoxAlignment.BOTTOM_CENTER;
    public static final BoxAlignment bottomEnd = BoxAlignment.BOTTOM_END;
    /** The alignment of a box that centres its content, as its remembered policy is keyed. */
    public static final BoxAlignment REMEMBER_KEY = BoxAlignment.CENTER;

    // The layout-node setters under the names of the node emitter in ScreenHelper (applier is the
    // measure policy it sets).
    public static final NodeSetter applier = SET_MEASURE_POLICY;
    public static final NodeSetter compositionLocalMap = SET_LOCAL_MAP;
    public static final NodeSetter compositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter modifier = SET_MODIFIER;

    // The layout-node setters and start alignment under the names of the screens that came in with
    // the composer's short names.
    public static final ComposerSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter SET_STATE = SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = SET_LOCAL_MAP;
    public static final NodeSetter setLocals = SET_LOCAL_MAP;
    public static final NodeSetter SET_LOCALS = SET_LOCAL_MAP;
    public static final NodeSetter LOCAL_MAP = SET_LOCAL_MAP;
    public static final ComposerSetter setCompositionLocalMap = SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final ComposerSetter setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setCompoundHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_HASH = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter HASH = SET_COMPOSITE_KEY_HASH;
    public static final ComposerSetter setModifier = SET_MODIFIER;
    public static final NodeSetter MODIFIER = SET_MODIFIER;
    public static final HorizontalAlign start = HorizontalAlign.START;
    public static final HorizontalAlign ALIGN_START = HorizontalAlign.START;
    public static final VerticalAlignment ALIGN_TOP = VerticalAlignment.TOP;
    public static final BoxAlignment ALIGN_TOP_START = BoxAlignment.TOP_START;

    // The layout-node setters and the toggle row's box alignment under the gallery header's names.
    public static final NodeSetter policyKey = SET_MEASURE_POLICY;
    public static final NodeSetter localMapKey = SET_LOCAL_MAP;
    public static final NodeSetter compositeHashKey = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter modifierKey = SET_MODIFIER;
    public static final BoxAlignment boxAlignment = BoxAlignment.CENTER;
    /** A row's children at its top. */
    public static final VerticalAlignment top = VerticalAlignment.TOP;

    private CompositionKeys() {
    }

    /** A column's children centred, under the inactive voice-call screen's name. */
    public static final HorizontalAlign ALIGNMENT_START = HorizontalAlign.CENTER;

    // The node setters under the names the assistant's screens hold them by (as composition keys).
    public static final NodeSetter layoutKey = SET_MEASURE_POLICY;
    public static final NodeSetter densityKey = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter nodeKey = SET_MODIFIER;

    /** A row's and a box's alignments under the names the header and post list grab-bag reads them by. */
    public static final VerticalAlignment rowCenterAlignment = VerticalAlignment.CENTER_VERTICALLY;
    public static final VerticalAlignment rowTopAlignment = VerticalAlignment.TOP;
    public static final BoxAlignment boxCenterAlignment = BoxAlignment.CENTER;

    /** A row's top alignment under the name the motion form's photo row uses. */
    public static final VerticalAlignment topAlignment = VerticalAlignment.TOP;

    /** A row's children at its top, as a row puts them when none is named (ScreenContentLambda's delete row). */
    public static final VerticalAlignment ROW_ALIGN = VerticalAlignment.TOP;
}
