/*
 * Exposes the platform WindowInsets.Builder as static calls, so a caller creates a builder here,
 * passes it to each setter with a platform Insets value, and builds it afterwards. Each setter
 * forwards to the builder method of the same name and returns nothing.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Calls into the platform {@link WindowInsets.Builder}.
 */
public final class InsetsApi {
    /**
     * Not instantiable; every member is static.
     */
    private InsetsApi() {
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    /** Returns a builder that starts from the given insets. */
    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        // The builder starts from the values of insets; later setters replace only the kinds they
        // set.
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
