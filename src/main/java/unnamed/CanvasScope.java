package unnamed;

/**
 * The placement scope: what a measure result's placement block receives (see
 * {@link LayoutDirectionProvider#layout} and {@link MeasureResult#placeChildren}): measured
 * children are put at their positions through it while the parent places its content.
 */
public final class CanvasScope {

    /**
     * True while a placement block dispatches its queued placement steps (see
     * {@link ObserverNotifier}), false otherwise.
     */
    public boolean notifying;

    /** True while a layout modifier puts its own content (an anchored drag's node at its offset). */
    public boolean isPlacing;

    /** Positions of rulers that a layout gave this scope, in the coordinates of what it places. */
    private java.util.Map<Object, Float> rulerPositions;

    /** Gives the ruler a position for the content placed through this scope. */
    public void provideRuler(FloatBitsTransform ruler, float position) {
        putRuler(ruler, position);
    }

    /** Gives a layout's ruler (its rulers block, {@link AnimatedScope#set}) a position likewise. */
    public void provideRuler(Ruler ruler, float position) {
        putRuler(ruler, position);
    }

    private void putRuler(Object ruler, float position) {
        if (rulerPositions == null) {
            rulerPositions = new java.util.HashMap<>();
        }
        rulerPositions.put(ruler, position);
    }

    /** The ruler's position given to this scope, or NaN when no layout gave it one. */
    public float rulerPosition(FloatBitsTransform ruler) {
        Float position = rulerPositions == null ? null : rulerPositions.get(ruler);
        return position == null ? Float.NaN : position;
    }

    /** Puts the measured child with its top-left at (x, y) of the parent's content. */
    public static void place(CanvasScope scope, MeasuredPlaceable placeable, int x, int y) {
        placeable.place(x, y);
    }

    /** The same, with the position packed as (x << 32) | (y & 0xffffffff). */
    public static void place(CanvasScope scope, MeasuredPlaceable placeable, long position) {
        place(scope, placeable, (int) (position >> 32), (int) position);
    }
}
