package unnamed;

/** «برگرد» of the theme picker under its short name (kind 1): puts the theme shown on entry back and closes. */
public final class ob4 extends vg1 implements uf1 {
    public final androidx.compose.runtime.State entered;
    public final uf1 onDismiss;

    public ob4(androidx.compose.runtime.State entered, uf1 onDismiss, int kind) {
        super(0, ob4.class, "back", "back()V", 0);
        this.entered = entered;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object b() {
        ThemePresets.themeHolder.setValue(entered.getValue());
        return onDismiss.b();
    }
}
