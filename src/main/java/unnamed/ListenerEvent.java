package unnamed;

/**
 * A small callback whose behaviour is chosen by {@code kind}, with {@code target} the object it acts
 * on. Kind 25 collects every consumed item into an {@link ImmutableListBuilder}. Kinds 10 and 11 are
 * player events ({@link MetadataRenderer}) sent to each player listener: 10 the player's new media
 * metadata (target is the player's {@link PreviewSurfaceListener}), 11 a metadata sample's entries.
 */
public final class ListenerEvent implements ItemConsumer, androidx.media3.common.util.ListenerSet.Event {
    public final int kind;
    public final Object target;

    public ListenerEvent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void consume(Object item) {
        switch (kind) {
            case 10:
                if (item instanceof PlayerListener) {
                    ((PlayerListener) item).onMediaMetadataChanged(((PreviewSurfaceListener) target).view.playlistMetadata);
                }
                return;
            case 11:
                if (item instanceof PlayerListener) {
                    ((PlayerListener) item).onMetadata((EntryList) target);
                }
                return;
            case 25:
                ((ImmutableListBuilder) target).add(item);
                return;
            default:
                throw new IllegalStateException("ListenerEvent kind " + kind + " does not consume items");
        }
    }

    /** Sends a player event to one listener. */
    @Override
    public void invoke(Object listener) {
        consume(listener);
    }
}
