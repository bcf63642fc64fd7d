package unnamed;

/** A header's text ({@link ValueMapper} case 28 reads it). */
public final class HeaderInfo {
    public final String value;

    public HeaderInfo(String value) {
        this.value = value;
    }
}
