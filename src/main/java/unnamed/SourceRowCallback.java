package unnamed;

/** The sources a preview column shows, read by their count (a new count runs its effect again). */
public interface SourceRowCallback {
    int size();
}
