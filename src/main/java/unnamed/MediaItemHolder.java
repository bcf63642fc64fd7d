/*
 * Wraps one non-null image with two observable state slots, upload and progress, both starting as
 * null. A null image fails at construction.
 */
package unnamed;

public final class MediaItemHolder {

    public final StateValue progressState;

    public final StateValue uploadState;

    public final ImageData mediaItem;

    public MediaItemHolder(ImageData mediaItem) {
        mediaItem.getClass();
        this.mediaItem = mediaItem;
        this.uploadState = StateFactory.mutableStateOf(null);
        this.progressState = StateFactory.mutableStateOf(null);
    }

}
