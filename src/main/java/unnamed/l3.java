package unnamed;

/** Starts a new item in its editor under its short name: kind 0 puts a blank brand into the editor's state. */
public final class l3 implements uf1 {
    public final int kind;
    public final Object state;

    public l3(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object b() {
        ((androidx.compose.runtime.MutableState) state).setValue(new BrandInfo(null, "", "", null, null, null, null, null, null,
                null, java.util.Collections.emptyList()));
        return kotlin.Unit.INSTANCE;
    }
}
