package unnamed;

import android.view.WindowInsets;

/**
 * Insets implementation backed by a platform {@link WindowInsets}. This base only knows the legacy
 * system window insets: they stand for the bar types (status, navigation, caption), every other
 * type reads as none. Newer implementations override the queries with per-type ones.
 */
public class WindowInsetsImplBase extends InsetsImpl {
    /** Bar types that the legacy system window insets cover. */
    private static final int BAR_TYPES = TypeMapper.STATUS_BARS | TypeMapper.NAVIGATION_BARS | TypeMapper.CAPTION_BAR;

    public final WindowInsets platformInsets;

    public WindowInsetsImplBase(WindowInsetsCompat2 host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    /** Copies other's platform insets for a new host. */
    public WindowInsetsImplBase(WindowInsetsCompat2 host, WindowInsetsImplBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    @Override
    @SuppressWarnings("deprecation")
    public Insets getInsets(int typeMask) {
        if ((typeMask & BAR_TYPES) == 0) {
            return Insets.NONE;
        }
        return Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }
}
