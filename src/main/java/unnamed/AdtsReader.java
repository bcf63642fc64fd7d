package unnamed;

/**
 * Reads an ADTS audio stream (AAC frames, each behind a 7-byte header that starts with the 12-bit
 * sync word 0xFFF and gives the frame's length and sample rate): it finds each frame and advances
 * the stream time by the frame's 1024 samples. Bytes outside frames are passed by. The app's
 * extractor output takes no samples, so the frames' payloads are passed by too.
 */
public final class AdtsReader {
    private static final int HEADER_LENGTH = 7;
    private static final int SAMPLES_PER_FRAME = 1024;
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    public final int roleFlags;
    public final String language;
    public final String mimeType;
    /** Whether ID3 tags in the stream are to be read out; this reader passes them by. */
    public final boolean exposeId3;
    /** The time of the next frame, in microseconds. */
    public long timeUs;
    public int trackId;
    public int framesRead;
    private final byte[] header = new byte[HEADER_LENGTH];
    private int headerBytes;
    private int bytesToSkip;

    public AdtsReader(int roleFlags, String language, String mimeType, boolean exposeId3) {
        this.roleFlags = roleFlags;
        this.language = language;
        this.mimeType = mimeType;
        this.exposeId3 = exposeId3;
    }

    public void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        trackId = idGenerator.generateNewId();
    }

    /** Forgets a frame read in part, after a seek. */
    public void seek() {
        headerBytes = 0;
        bytesToSkip = 0;
    }

    /** Reads the bytes from data's position to its limit, which may end inside a frame. */
    public void consume(ByteReader data) {
        while (data.position < data.limit) {
            if (bytesToSkip > 0) {
                int count = Math.min(bytesToSkip, data.limit - data.position);
                data.skipBytes(count);
                bytesToSkip -= count;
                continue;
            }
            int b = data.readUnsignedByte();
            if (headerBytes == 0 || (headerBytes == 1 && (b & 0xF6) != 0xF0)) {
                // Looking for the sync word: a 0xFF, then a byte whose top four bits are set and
                // whose layer bits are 0.
                headerBytes = b == 0xFF ? 1 : 0;
                header[0] = (byte) b;
                continue;
            }
            header[headerBytes++] = (byte) b;
            if (headerBytes == HEADER_LENGTH) {
                headerBytes = 0;
                int sampleRateIndex = (header[2] >> 2) & 0xF;
                int frameLength = ((header[3] & 0x3) << 11) | ((header[4] & 0xFF) << 3) | ((header[5] & 0xFF) >> 5);
                if (sampleRateIndex < SAMPLE_RATES.length && frameLength >= HEADER_LENGTH) {
                    bytesToSkip = frameLength - HEADER_LENGTH;
                    framesRead++;
                    timeUs += SAMPLES_PER_FRAME * 1000000L / SAMPLE_RATES[sampleRateIndex];
                }
            }
        }
    }
}
