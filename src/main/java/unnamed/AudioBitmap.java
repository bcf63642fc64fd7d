package unnamed;

/**
 * A wait's registration (DispatchLambda2 kind 7): what was set up for it, disposed of and cleared
 * once the wait ends so it is never disposed twice.
 */
public final class AudioBitmap {
    public Disposable disposable;
}
