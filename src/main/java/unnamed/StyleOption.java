package unnamed;

/**
 * One image style that a style picker offers: the key sent with a request and the label shown
 * under its preview.
 */
public final class StyleOption {
    public final String id;
    public final String label;

    public StyleOption(String id, String label) {
        this.id = id;
        this.label = label;
    }

    /** Equal for the same key and label, so a list read again counts as unchanged. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StyleOption)) {
            return false;
        }
        StyleOption option = (StyleOption) other;
        return ErrorMapper.objectsEqual(id, option.id) && ErrorMapper.objectsEqual(label, option.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, label);
    }
}
