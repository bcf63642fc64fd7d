package unnamed;

/**
 * A launcher under the name the voice, export and editor callers give it (it asks for a
 * permission or starts a picker); {@link ResultLauncher} is the one that does it.
 */
public interface PermissionRequester {
    /** Starts the request with its input: a permission name, a MIME type or a file name. */
    void launch(Object input);

    /** Asks for the permission of that name. */
    default void request(String permission) {
        launch(permission);
    }
}
