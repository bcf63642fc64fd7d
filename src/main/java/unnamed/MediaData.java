package unnamed;

/** The media a load or a format change is about; its data is a {@link unnamed.media.Sink}. */
public interface MediaData {
}
