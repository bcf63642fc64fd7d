package unnamed;

/**
 * Describes one media codec of the device; {@code name} is the codec's name as MediaCodec knows it
 * (for example "c2.android.avc.decoder").
 */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
