package unnamed;

/**
 * A tool key's standing in the app's config: mode 0 answers whether the key's kind is enabled,
 * mode 1 gives the reason the config names for a kind that is not available (null: none, so the
 * tool is hidden rather than shown locked).
 */
public final class ConfigCallback implements Callback3 {
    private final AppConfig config;
    private final int mode;

    public ConfigCallback(AppConfig config, int mode) {
        this.config = config;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object key) {
        if (mode == 0) {
            return config.isKindEnabled((String) key);
        }
        return config.unavailable.get(key);
    }
}
