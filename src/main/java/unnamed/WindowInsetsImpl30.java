/*
 * Answers inset queries by converting the type mask with TypeMapper.toPlatformType and delegating
 * to the wrapped platform WindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl30 extends WindowInsetsImplBase {

    /**
     * Wraps the platform's consumed insets once, with no view attached.
     */
    public static final WindowInsetsCompat2 CONSUMED_INSETS = WindowInsetsCompat2.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsImpl30(WindowInsetsCompat2 insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    public WindowInsetsImpl30(WindowInsetsCompat2 insetsCompat, WindowInsetsImpl30 windowInsetsCompat2) {
        super(insetsCompat, windowInsetsCompat2);
    }

    @Override
    public Insets getInsets(int n) {
        // Converts the result with Insets.of. getInsetsIgnoringVisibility and isVisible go through
        // the same type mapping.
        return Insets.of(this.platformInsets.getInsets(TypeMapper.toPlatformType(n)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int n) {
        return Insets.of(this.platformInsets.getInsetsIgnoringVisibility(TypeMapper.toPlatformType(n)));
    }

    @Override
    public boolean isVisible(int n) {
        return this.platformInsets.isVisible(TypeMapper.toPlatformType(n));
    }

    @Override
    public void setRootView(View view) {
    }
}
