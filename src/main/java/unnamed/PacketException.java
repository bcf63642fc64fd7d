package unnamed;

/**
 * Thrown when a processing stage is configured with an audio format it cannot handle.
 */
public final class PacketException extends Exception {
    public final Packet format;

    public PacketException(Packet format) {
        super("Unhandled input format: " + format);
        this.format = format;
    }
}
