package unnamed;

/** The buffer of a channel made with the default capacity (kotlinx's, 64). */
public final class ChannelDefaults {
    public static final int CAPACITY = 64;

    private ChannelDefaults() {
    }
}
