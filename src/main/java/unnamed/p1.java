package unnamed;

/** A list item's text under its short name: kind 2 gives a brand product's name. */
public final class p1 implements wf1 {
    public final int kind;

    public p1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        return ((BrandProduct) item).productName;
    }
}
