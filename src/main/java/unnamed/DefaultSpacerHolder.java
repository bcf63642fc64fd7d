package unnamed;

/** The scope of a box's content under the name the gallery's tiles use; see {@link BoxScope}. */
public final class DefaultSpacerHolder implements SpacerHolder {
    public static final DefaultSpacerHolder INSTANCE = new DefaultSpacerHolder();

    private DefaultSpacerHolder() {
    }
}
