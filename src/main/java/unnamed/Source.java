package unnamed;

/**
 * Something that can be painted into a box of a given size (a painter), with an intrinsic size of
 * its own.
 */
public abstract class Source {
    /**
     * The intrinsic size, packed as two float bit patterns: width in the high 32 bits, height in
     * the low 32 bits; a NaN dimension means that dimension is unspecified.
     */
    public abstract long getPackedSize();
}
