package unnamed;

/** The process-wide edge-to-edge setup. */
public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    /**
     * The strategy for this device's API level, chosen by the first activity that sets up edge to
     * edge and reused by later ones; null until then.
     */
    public static EdgeToEdgeStrategy strategy;
}
