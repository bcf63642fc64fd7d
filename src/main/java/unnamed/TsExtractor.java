package unnamed;

/**
 * The MPEG transport stream extractor ({@link ThrowHelper} kind 14 and the extractors factory make
 * it): the stream is 188-byte packets, each starting with the sync byte 0x47. The app's extractor
 * output takes no tracks, so a read passes one packet by, and the tracks end at the stream's end.
 */
public final class TsExtractor implements StreamExtractor {
    /** The length of a packet, in bytes. */
    public static final int PACKET_LENGTH = 188;
    /** The first byte of every packet. */
    public static final int SYNC_BYTE = 0x47;
    /** The packets in a row that sniffing asks to start with the sync byte. */
    public static final int SNIFF_PACKETS = 5;

    /** 0: several programs, 1: one program (its first), 2: HLS segments. */
    public final int mode;
    /** Makes parsers for subtitles carried in the stream; null where none are parsed. */
    public final Object subtitleParserFactory;
    public final TimestampAdjuster timestampAdjuster;
    public final TsPayloadReaderFactory payloadReaderFactory;
    /** The packets read since the start or the last seek. */
    public long packetsRead;
    private final byte[] packet = new byte[PACKET_LENGTH];
    private ExtractorOutput output;

    public TsExtractor(int mode, Object subtitleParserFactory, TimestampAdjuster timestampAdjuster, TsPayloadReaderFactory payloadReaderFactory) {
        this.mode = mode;
        this.subtitleParserFactory = subtitleParserFactory;
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
    }

    /**
     * Whether the stream starts as a transport stream: within the first packet's length there is
     * an offset from which five packets in a row start with the sync byte.
     */
    @Override
    public boolean sniff(ExtractorInput input) {
        byte[] head = new byte[PACKET_LENGTH * SNIFF_PACKETS];
        if (!input.peekOptional(head, 0, head.length, true)) {
            return false;
        }
        for (int start = 0; start < PACKET_LENGTH; start++) {
            int packets = 0;
            while (packets < SNIFF_PACKETS && (head[start + packets * PACKET_LENGTH] & 0xFF) == SYNC_BYTE) {
                packets++;
            }
            if (packets == SNIFF_PACKETS) {
                input.advancePosition(start);
                return true;
            }
        }
        return false;
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        output = extractorOutput;
    }

    /** Reads one packet: 0 while packets follow, -1 at the end (the tracks end then). */
    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) {
        if (!input.readOptional(packet, 0, PACKET_LENGTH, true)) {
            if (output != null) {
                output.endTracks();
            }
            return -1;
        }
        packetsRead++;
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        packetsRead = 0;
    }

    @Override
    public void release() {
        output = null;
    }
}
