package unnamed;

/**
 * One optional feature of a Play services API (for example the credential API's
 * "auth_api_credentials_save_password"), named as the service reports it, with the lowest
 * version of it that the app needs.
 */
public final class ApiFeature {

    /** The lowest version of the feature that the app needs. */
    public final long version;

    /** The feature's name as the service reports it. */
    public final String name;

    public ApiFeature(long version, String name) {
        this.version = version;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + " (v" + version + ")";
    }
}
