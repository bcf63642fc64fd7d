package unnamed;

/**
 * What a layout node is doing right now: measuring or laying out in the main pass or in a
 * lookahead pass, or nothing. Its layout delegate keeps it, so that work asked for during a pass
 * can tell which pass it falls into.
 */
public enum Orientation2 {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
