package unnamed;

/** The text classifier's settings: the widget type it tells the system classifier. */
public final class PreferencesHolder implements WidgetConfig {
    private final String widgetType;

    public PreferencesHolder(String widgetType) {
        this.widgetType = widgetType;
    }

    @Override
    public String widgetType() {
        return widgetType;
    }
}
