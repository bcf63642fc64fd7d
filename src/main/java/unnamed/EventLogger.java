package unnamed;

public class EventLogger extends BaseEventLogger {

    public EventLogger(WindowInsetsCompat2 insets) {
        super(insets);
    }

    public EventLogger() {
        super();
    }

    @Override
    public void logEvent(int type, Insets insets) {
        Analytics.record(this.tag, EventCodes.toName(type), insets.toBundle());
    }
}
