package unnamed;

/**
 * The provider a model was attributed to by {@link ModelSelectorUi#resolveProvider}: the drawable
 * of its badge, its rule id (the key of the picker's provider filter) and the name shown.
 */
public final class ProviderInfo {
    public final int iconRes;
    public final String id;
    public final String displayName;

    public ProviderInfo(int iconRes, String id, String displayName) {
        this.iconRes = iconRes;
        this.id = id;
        this.displayName = displayName;
    }

    /** Equal for the same provider, so a badge made again on recomposition counts as unchanged. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ProviderInfo && ((ProviderInfo) other).iconRes == iconRes
                && java.util.Objects.equals(((ProviderInfo) other).id, id)
                && java.util.Objects.equals(((ProviderInfo) other).displayName, displayName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(iconRes, id, displayName);
    }
}
