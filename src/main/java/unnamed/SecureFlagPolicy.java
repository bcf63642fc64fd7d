package unnamed;

/**
 * Whether a window sets FLAG_SECURE. Inherit takes the setting of the parent window.
 */
public enum SecureFlagPolicy {
    Inherit
}
