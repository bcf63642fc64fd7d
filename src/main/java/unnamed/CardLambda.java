package unnamed;

import kotlin.Unit;

/**
 * A showcase card's tap (kind 14): a sound sample goes to onAudio (play it), a video to onVideo,
 * an image to onImage (open it large); each gets the sample shown.
 */
public final class CardLambda implements ActionCallback3 {
    private final SampleItem item;
    private final Callback onAudio;
    private final Callback onVideo;
    private final Callback onImage;

    public CardLambda(SampleItem item, Callback onAudio, Callback onVideo, Callback onImage, int kind) {
        this.item = item;
        this.onAudio = onAudio;
        this.onVideo = onVideo;
        this.onImage = onImage;
    }

    @Override
    public Object invoke() {
        if (item.isAudio()) {
            onAudio.invoke(item);
        } else if (item.isVideo()) {
            onVideo.invoke(item);
        } else {
            onImage.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
