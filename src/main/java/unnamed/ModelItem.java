package unnamed;

/**
 * A generation model offered by {@link ModelSelectorUi#ModelSelector}: its id (what a job sends
 * and what the selection holds), the name shown, and a description shown under it in the picker
 * (hidden while blank).
 */
public final class ModelItem {
    public final String modelId;
    public final String displayName;
    public final String description;

    /** A model with no description: its callers give only the id and the name. */
    public ModelItem(String modelId, String displayName) {
        this.modelId = modelId;
        this.displayName = displayName;
        this.description = "";
    }

    /** Equal for the same fields, so a list made again on recomposition counts as unchanged. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ModelItem && java.util.Objects.equals(((ModelItem) other).modelId, modelId)
                && java.util.Objects.equals(((ModelItem) other).displayName, displayName)
                && java.util.Objects.equals(((ModelItem) other).description, description);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(modelId, displayName, description);
    }
}
