package unnamed;

/**
 * Keeps the activity-result launcher that a composable registered (DispatchingFunction kind 0), so
 * a launch goes through the one registered for the current composition; the registration's
 * clean-up (ResultBox kind 0) takes it off again.
 */
public final class LauncherHolder {
    public ResultLauncher launcher;
}
