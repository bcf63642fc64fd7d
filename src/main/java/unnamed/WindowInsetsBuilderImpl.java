/*
 * Builds a WindowInsetsCompat2 through the platform WindowInsets.Builder. Each setter converts an
 * Insets to its platform form and passes it to the builder. build flushes pending values, wraps
 * the built platform insets, then copies the base class's typed insets and two override values
 * onto the result's impl.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = InsetsApi.newBuilder();
    }

    public WindowInsetsBuilderImpl(WindowInsetsCompat2 windowInsets) {
        super(windowInsets);
        WindowInsets platformInsets = windowInsets.toWindowInsets();
        // When the given insets have no platform form, starts from an empty builder instead of
        // copying from them.
        this.builder = platformInsets != null ? InsetsApi.newBuilderFrom(platformInsets) : InsetsApi.newBuilder();
    }

    @Override
    public WindowInsetsCompat2 build() {
        // Runs first so values the base class still holds reach the builder before it is built.
        applyPendingInsets();
        WindowInsetsCompat2 compat = WindowInsetsCompat2.toWindowInsetsCompat(this.builder.build(), null);
        // The typed insets kept by InsetsBuilderBase go to the result as overridden insets, and
        // its root insets are cleared.
        Insets[] insetsArr = this.typedInsets;
        InsetsImpl impl = compat.impl;
        impl.setOverriddenInsets(insetsArr);
        impl.setRootInsets(null);
        impl.setFirstOverride(this.firstOverride);
        impl.setSecondOverride(this.secondOverride);
        return compat;
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        InsetsApi.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets insets) {
        InsetsApi.setStableInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets insets) {
        InsetsApi.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets insets) {
        InsetsApi.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets insets) {
        InsetsApi.setTappableElementInsets(this.builder, insets.toPlatformInsets());
    }
}
