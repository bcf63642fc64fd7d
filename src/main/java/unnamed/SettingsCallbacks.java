package unnamed;

/**
 * The launcher under the name the settings panels and permission actions give it (the narration
 * file pick, the notification and microphone requests); {@link ResultLauncher} is the one.
 */
public interface SettingsCallbacks extends PermissionRequester {
}
