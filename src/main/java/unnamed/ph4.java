package unnamed;

/**
 * A value together with a flag telling whether it is steady (no longer expected to change).
 */
public interface ph4 {
    /** True when the value is steady. */
    boolean b();

    Object getValue();
}
