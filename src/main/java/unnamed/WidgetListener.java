package unnamed;

/** Told when a {@link ContextualWidget} has a fresh classification, so the menu can be rebuilt. */
public interface WidgetListener {
    void onClassified(ContextualWidget widget);
}
