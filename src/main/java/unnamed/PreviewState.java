package unnamed;

/** A preview whose statuses are kept under its {@link #id} (DispatchLambda2 kind 25 stores a new list). */
public final class PreviewState {
    public final String id;

    public PreviewState(String id) {
        this.id = id;
    }
}
