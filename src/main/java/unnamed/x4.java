package unnamed;

/**
 * The confirm of a confirm panel under its short name (kind 19): the option becomes the chosen one
 * (primary), and the panel (secondary) and its question (tertiary) close.
 */
public final class x4 implements uf1 {
    public final h34 option;
    public final androidx.compose.runtime.MutableState primary;
    public final androidx.compose.runtime.MutableState secondary;
    public final androidx.compose.runtime.MutableState tertiary;
    public final int kind;

    public x4(h34 option, androidx.compose.runtime.MutableState primary, androidx.compose.runtime.MutableState secondary,
            androidx.compose.runtime.MutableState tertiary, int kind) {
        this.option = option;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.kind = kind;
    }

    @Override
    public Object b() {
        primary.setValue(option);
        secondary.setValue(Boolean.FALSE);
        tertiary.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
