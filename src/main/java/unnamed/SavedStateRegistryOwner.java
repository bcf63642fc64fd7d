package unnamed;

/** Something whose state is saved and restored with the activity, found from its views by tag. */
public interface SavedStateRegistryOwner {
    SavedStateRegistry getSavedStateRegistry();
}
