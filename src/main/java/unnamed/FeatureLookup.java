package unnamed;

/**
 * Why a feature is unavailable, as the app's last loaded config says (its "unavailable" reasons by
 * key, such as "voice_call"); null when the feature is available or no config has loaded yet.
 */
public final class FeatureLookup {
    /** The config that {@link ApiClient#getConfig} loaded last. */
    public static volatile AppConfig config;

    private FeatureLookup() {
    }

    public static String get(String key) {
        AppConfig current = config;
        return current == null || current.unavailable == null ? null : (String) current.unavailable.get(key);
    }
}
