package unnamed;

/**
 * Hands a scroll delta through a scrollable's nested-scroll chain and its own scroll, as a given
 * source (1 drag, 2 fling), and gives back how much of it was consumed; both are packed offsets
 * (x float bits in the high 32 bits, y in the low 32).
 */
public interface ScrollDispatcher {
    long dispatchScroll(int source, long offset);
}
