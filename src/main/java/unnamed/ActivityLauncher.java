package unnamed;

/** The launcher under the name the video and photo pickers give it; {@link ResultLauncher} is the one. */
public interface ActivityLauncher extends PermissionRequester {
}
