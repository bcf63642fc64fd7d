package unnamed;

/** The note under the frame choice that the video was made in («قابِ فعلی»); the others have none. */
public final class TextUpdateCallback implements Callback3 {
    private final String currentFrame;

    public TextUpdateCallback(String currentFrame, int kind) {
        this.currentFrame = currentFrame;
    }

    @Override
    public Object invoke(Object key) {
        return currentFrame != null && currentFrame.equals(key) ? "قابِ فعلی" : null;
    }
}
