/*
 * Holds a fixed table of ColumnPair constants and one helper that applies a Transformer with a
 * fallback. Each pair joins a ColumnBinder and a ColumnParser, each built from a small integer
 * selector. Callers read the constants statically, and the class is abstract, so no instance state
 * is involved. Fields with inline values are set first, in source order. The blank finals are
 * filled afterwards by the static block, so all of them are set once class loading finishes.
 */
package unnamed;

public abstract class ColumnDefinitions {
    /**
     * The binder and parser selectors in one pair often differ (here 25 and 27), so a column's
     * binder number does not give its parser number; set both when adding a column.
     */
    public static final ColumnPair column0 = new ColumnPair(new ColumnBinder(25), new ColumnParser(27));
    public static final ColumnPair column1 = new ColumnPair(new ColumnBinder(1), new ColumnParser(8));
    public static final ColumnPair column10 = new ColumnPair(new ColumnBinder(26), new ColumnParser(28));
    public static final ColumnPair column11 = new ColumnPair(new ColumnBinder(27), new ColumnParser(29));
    public static final ColumnPair column12 = new ColumnPair(new ColumnBinder(28), new ColumnParser(30));
    public static final ColumnPair column13 = new ColumnPair(new ColumnBinder(29), new ColumnParser(0));
    public static final ColumnPair column14 = new ColumnPair(new ColumnBinder(0), new ColumnParser(1));
    public static final ColumnPair column15 = new ColumnPair(new ColumnBinder(3), new ColumnParser(3));
    /**
     * A blank final: it gets its value in the static block below, and Java requires exactly one
     * assignment there.
     */
    public static final ColumnPair column16;
    public static final ColumnPair column17;
    public static final ColumnPair column18;
    public static final ColumnPair column19;
    public static final ColumnPair column2 = new ColumnPair(new ColumnBinder(13), new ColumnParser(20));
    public static final ColumnPair column20 = new ColumnPair(new ColumnBinder(7), new ColumnParser(9));
    public static final ColumnPair column21 = new ColumnPair(new ColumnBinder(8), new ColumnParser(10));
    public static final ColumnPair column22;
    public static final ColumnPair column23;
    public static final ColumnPair column24;
    public static final ColumnPair column25;
    public static final ColumnPair column26;
    public static final ColumnPair column27;
    public static final ColumnPair column28;
    public static final ColumnPair column29;
    public static final ColumnPair column3 = new ColumnPair(new ColumnBinder(20), new ColumnParser(22));
    public static final ColumnPair column30;
    public static final ColumnPair column4 = new ColumnPair(new ColumnBinder(22), new ColumnParser(23));
    public static final ColumnPair column5 = new ColumnPair(new ColumnBinder(30), new ColumnParser(5));
    public static final ColumnPair column6 = new ColumnPair(new ColumnBinder(10), new ColumnParser(16));
    public static final ColumnPair column7 = new ColumnPair(new ColumnBinder(21), new ColumnParser(24));
    public static final ColumnPair column8 = new ColumnPair(new ColumnBinder(23), new ColumnParser(25));
    public static final ColumnPair column9 = new ColumnPair(new ColumnBinder(24), new ColumnParser(26));

    static {
        new ColumnPair(new ColumnBinder(2), new ColumnParser(2));
        // Unlike its neighbours, column16 reuses the shared instances ComposeFunction.MODE_8 and
        // ColumnMarker.DEFAULT rather than building a new binder and parser.
        column16 = new ColumnPair(ComposeFunction.MODE_8, ColumnMarker.DEFAULT);
        column17 = new ColumnPair(new ColumnBinder(4), new ColumnParser(4));
        column18 = new ColumnPair(new ColumnBinder(5), new ColumnParser(6));
        column19 = new ColumnPair(new ColumnBinder(6), new ColumnParser(7));
        column22 = new ColumnPair(new ColumnBinder(9), new ColumnParser(11));
        column23 = new ColumnPair(new ColumnBinder(11), new ColumnParser(12));
        column24 = new ColumnPair(new ColumnBinder(12), new ColumnParser(13));
        column25 = new ColumnPair(new ColumnBinder(14), new ColumnParser(14));
        column26 = new ColumnPair(new ColumnBinder(15), new ColumnParser(15));
        column27 = new ColumnPair(new ColumnBinder(16), new ColumnParser(17));
        column28 = new ColumnPair(new ColumnBinder(17), new ColumnParser(18));
        column29 = new ColumnPair(new ColumnBinder(18), new ColumnParser(19));
        column30 = new ColumnPair(new ColumnBinder(19), new ColumnParser(21));
    }

    /**
     * Runs transformer on obj with transformContext and returns its result. It falls back to false
     * when obj is null, in which case the transformer is never called, or when the transformer
     * returns null. Example: a null obj gives false without invoking anything.
     */
    public static final Object readOrDefault(Object obj, Transformer transformer, nh3 transformContext) {
        if (obj != null) {
            Object invoke = transformer.invoke(transformContext, obj);
            if (invoke != null) {
                return invoke;
            }
        }
        // The return type is Object, so this autoboxes to Boolean.FALSE; callers must expect a
        // Boolean in place of a transformed value.
        return false;
    }
}
