package unnamed;

/**
 * Marker for a named kind of window insets seen as layout edges: its current edges and the largest
 * they can grow to (see {@link SliderLabelHolder}). Callers need only the type.
 */
public interface SliderLabel {
}
