package unnamed;

/**
 * An item's save (kind 0) or share (kind 1) button: hands the media's url and kind to the
 * remembered launcher (see {@link MediaLauncher}), which knows which of the two it does.
 */
public final class MediaActionLambda implements ActionCallback3 {
    private final SuspendFunction launcher;
    private final String url;
    private final MediaKind kind;

    public MediaActionLambda(SuspendFunction launcher, String url, MediaKind kind, int action) {
        this.launcher = launcher;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return launcher.invoke(url, kind);
    }
}
