package unnamed;

/** Shared button labels: {@link #k} the send of HelpPageContent branch 1's form. */
public final class SharedComposables {
    public static final ComposableContent k = ButtonContents.label(-1017413451, "\u0627\u0631\u0633\u0627\u0644");

    private SharedComposables() {
    }
}
