package unnamed;

/** A retry under its short name: kind 1 counts one more try on an int state, which reloads what reads it. */
public final class j3 implements uf1 {
    public final Object target;
    public final int kind;

    public j3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object b() {
        androidx.compose.runtime.MutableIntState tries = (androidx.compose.runtime.MutableIntState) target;
        tries.setIntValue(tries.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
