package unnamed;

/** The settings a {@link ContextualWidget} classifies with: the kind of widget it serves. */
public interface WidgetConfig {
    String widgetType();
}
