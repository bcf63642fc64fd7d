package unnamed;

/**
 * The player's send button (kind 2): hands the item's media, as audio or video, to the share
 * launcher (see {@link MediaLauncher}).
 */
public final class Coroutine implements ActionCallback3 {
    private final SuspendFunction launcher;
    private final Attachment item;
    private final boolean isAudio;

    public Coroutine(SuspendFunction launcher, Attachment item, boolean isAudio, int kind) {
        this.launcher = launcher;
        this.item = item;
        this.isAudio = isAudio;
    }

    @Override
    public Object invoke() {
        return launcher.invoke(item.mediaUrl, isAudio ? MediaKind.Audio : MediaKind.Video);
    }
}
