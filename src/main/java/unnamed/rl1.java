package unnamed;

/** «نگه دار» of the theme picker under its short name: keeps the theme shown (in "hn_theme") and closes. */
public final class rl1 implements uf1 {
    public final android.content.Context context;
    public final uf1 onDismiss;

    public rl1(android.content.Context context, uf1 onDismiss) {
        this.context = context;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object b() {
        context.getSharedPreferences("hn_theme", 0).edit().putString("key", ThemePresets.getCurrentTheme().key).apply();
        return onDismiss.b();
    }
}
