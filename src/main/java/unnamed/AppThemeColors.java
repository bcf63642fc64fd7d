package unnamed;

/**
 * A theme's colours under the short role names that raw-named screens read: g the accent (a
 * swatch's fill), h the border, i the primary text and j the secondary text.
 */
public final class AppThemeColors {
    public final long g;
    public final long h;
    public final long i;
    public final long j;

    public AppThemeColors(ThemeEntry theme) {
        this.g = theme.accent;
        this.h = theme.border;
        this.i = theme.textPrimary;
        this.j = theme.textSecondary;
    }
}
