package unnamed;

/** Opens an item in its editor under its short name: kind 1 puts the brand into the editor's state. */
public final class u2 implements uf1 {
    public final int kind;
    public final Object item;
    public final Object state;

    public u2(int kind, Object item, Object state) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public Object b() {
        ((androidx.compose.runtime.MutableState) state).setValue(item);
        return kotlin.Unit.INSTANCE;
    }
}
