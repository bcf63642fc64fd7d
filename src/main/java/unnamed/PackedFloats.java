package unnamed;

/** The two halves of a packed float pair ({@link IsPressed#pack}), under the name its callers use. */
final class PackedFloats {
    private PackedFloats() {
    }

    /** The first float: the high 32 bits. */
    static float first(long pair) {
        return NativeCanvas.x(pair);
    }

    /** The second float: the low 32 bits. */
    static float second(long pair) {
        return NativeCanvas.y(pair);
    }
}
