package unnamed;

/**
 * A measured layer that can take part in a lookahead pass: a node layer or the lookahead copy of
 * one. It places its content through {@link #placementScope}, and it may be placed only so that
 * its parent can read its alignment lines.
 */
public abstract class LookaheadLayer extends MeasuredPlaceable {
    /** The scope through which the layer's content is placed. */
    public final CanvasScope placementScope = new CanvasScope();
    /** The layer is being placed only so that its parent can read its alignment lines. */
    public boolean placingForAlignment;
}
