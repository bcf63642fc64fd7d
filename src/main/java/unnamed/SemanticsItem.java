package unnamed;

/** A node of the screen as accessibility sees it: the properties its semantics blocks set. */
public final class SemanticsItem {
    public final Builder2 config;

    public SemanticsItem(Builder2 config) {
        this.config = config;
    }
}
