package unnamed;

/**
 * Base of the states a closable channel reports (for example closed with a cause); subclasses
 * carry the details.
 */
public abstract class CloseStatus {
    protected CloseStatus() {
    }
}
