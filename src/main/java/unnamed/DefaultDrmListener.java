package unnamed;

/**
 * Thrown when the requested DRM scheme is not supported on this device.
 */
public class DefaultDrmListener extends Exception {
    public DefaultDrmListener() {
        super("DRM scheme unsupported");
    }
}
