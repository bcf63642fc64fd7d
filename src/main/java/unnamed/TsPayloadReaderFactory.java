package unnamed;

/**
 * What a transport stream's payloads are read as: the closed-caption formats the stream is taken
 * to carry (none by default).
 */
public final class TsPayloadReaderFactory {
    public final CueList closedCaptionFormats;

    public TsPayloadReaderFactory(CueList closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
