/*
 * Compression contract: the default compress collects the items compressInto emits through a
 * listener, in the default format, into an immutable list returned as the result. reset does
 * nothing unless overridden.
 */
package unnamed;

public interface Compressor {
    default OutputResult compress(byte[] output, int offset, int length) {
        ImmutableListBuilder builder = ImmutableList.builder();
        compressInto(output, offset, length, OutputFormat.DEFAULT, new ListenerEvent(25, builder));
        return new ListOutputResult(builder.build());
    }

    void compressInto(byte[] output, int offset, int length, OutputFormat format, ItemConsumer consumer);

    default void reset() {
    }
}
