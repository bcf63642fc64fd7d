package unnamed;

/**
 * How a decoder was judged for reuse on a format change, as handed with the new format to the
 * renderer's listener. Marker interface: listeners only receive it, so no member is asked of it yet.
 */
public interface DebugInfo {
}
