package unnamed;

/** The screen's focus: its root element, where a search that finds nothing ends. */
public final class FocusController {
    public final FocusElement rootElement = new FocusElement();
}
