package unnamed;

/** A content key under its short name: kind 22 keys content by its state itself. */
public final class qw implements wf1 {
    public final int kind;

    public qw(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object state) {
        return state;
    }
}
