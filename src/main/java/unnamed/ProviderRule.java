package unnamed;

import java.util.List;

/**
 * One rule of {@link ModelSelectorUi#ProviderMatchers}: a model whose lowercased id (or display
 * name) contains any of the patterns belongs to the provider with this id and display name.
 */
public final class ProviderRule {
    public final List patterns;
    public final String id;
    public final String displayName;

    public ProviderRule(List patterns, String id, String displayName) {
        this.patterns = patterns;
        this.id = id;
        this.displayName = displayName;
    }
}
