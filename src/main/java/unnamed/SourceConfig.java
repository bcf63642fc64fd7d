package unnamed;

/** What an image load was asked for, as its transition reads it: the direction the image is laid out in. */
public final class SourceConfig {
    public final Direction direction;

    public SourceConfig(Direction direction) {
        this.direction = direction;
    }
}
