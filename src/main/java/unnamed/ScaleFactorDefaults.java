package unnamed;

/**
 * Constants of the packed scale factor type.
 */
public final class ScaleFactorDefaults {
    /** The type's stability flags for the composer: 0, as a packed scale factor never changes. */
    public static final int VALUE = 0;

    private ScaleFactorDefaults() {
    }
}
