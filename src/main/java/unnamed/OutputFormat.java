package unnamed;

/**
 * Options that tell a {@link Compressor} which of its items to emit. {@link #DEFAULT} asks for every
 * item from the start of the input, which is what a one-shot {@link Compressor#compress} needs.
 */
public final class OutputFormat {
    /** Emit all items, starting at the beginning of the input. */
    public static final OutputFormat DEFAULT = new OutputFormat();

    private OutputFormat() {
    }
}
