package unnamed;

/**
 * The FIDO service entry that {@link ServiceHolder} keeps for the process: it is bound to the one
 * {@link FidoDefaults} whose flags configure it.
 */
public final class Service {
    /** The flag defaults this service was built from. */
    public final FidoDefaults defaults;

    public Service(FidoDefaults defaults) {
        this.defaults = defaults;
    }
}
