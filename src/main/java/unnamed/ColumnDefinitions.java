package unnamed;

/**
 * Holds the shared column definitions as static constants. Each one pairs a binder or factory with
 * a parser or observer key.
 */
public abstract class ColumnDefinitions {
    public static final AppStorage column0 = new AppStorage(22, new ColumnFactory(24), new SnapshotObserverKey(26));
    public static final AppStorage column1 = new AppStorage(22, new ColumnBinder(1), new ColumnParser(8));
    public static final AppStorage column10 = new AppStorage(22, new ColumnFactory(25), new SnapshotObserverKey(27));
    public static final AppStorage column11 = new AppStorage(22, new ColumnFactory(26), new SnapshotObserverKey(28));
    public static final AppStorage column12 = new AppStorage(22, new ColumnFactory(27), new SnapshotObserverKey(29));
    public static final AppStorage column13 = new AppStorage(22, new ColumnFactory(28), new ColumnParser(0));
    public static final AppStorage column14 = new AppStorage(22, new ColumnBinder(0), new ColumnParser(1));
    public static final AppStorage column15 = new AppStorage(22, new ColumnBinder(3), new ColumnParser(3));
    /**
     * The ColumnPair constants and columns 25–27 have no inline initializer; they are assigned in
     * the static block below.
     */
    public static final ColumnPair column16;
    public static final ColumnPair column17;
    public static final ColumnPair column18;
    public static final ColumnPair column19;
    public static final AppStorage column2 = new AppStorage(22, new ColumnBinder(13), new ColumnParser(20));
    public static final AppStorage column20 = new AppStorage(22, new ColumnBinder(7), new ColumnParser(9));
    public static final AppStorage column21 = new AppStorage(22, new ColumnBinder(8), new ColumnParser(10));
    public static final ColumnPair column22;
    public static final ColumnPair column23;
    public static final ColumnPair column24;
    public static final AppStorage column25;
    public static final AppStorage column26;
    public static final AppStorage column27;
    public static final ColumnPair column28;
    public static final ColumnPair column29;
    public static final AppStorage column3 = new AppStorage(22, new ColumnBinder(20), new ColumnParser(22));
    public static final ColumnPair column30;
    public static final AppStorage column4 = new AppStorage(22, new ColumnBinder(22), new ColumnParser(23));
    public static final AppStorage column5 = new AppStorage(22, new ColumnFactory(29), new ColumnParser(5));
    public static final AppStorage column6 = new AppStorage(22, new ColumnBinder(10), new ColumnParser(16));
    public static final AppStorage column7 = new AppStorage(22, new ColumnBinder(21), new ColumnParser(24));
    public static final AppStorage column8 = new AppStorage(22, new ColumnBinder(23), new ColumnParser(25));
    public static final AppStorage column9 = new AppStorage(22, new ColumnBinder(24), new SnapshotObserverKey(25));

    static {
        new AppStorage(22, new ColumnBinder(2), new ColumnParser(2));
        // Unlike the other pairs, this one is built from a mode constant and a default marker
        // rather than a binder and parser.
        column16 = new ColumnPair(ComposeFunction.MODE_8, ColumnMarker.DEFAULT);
        column17 = new ColumnPair(new ColumnBinder(4), new ColumnParser(4));
        column18 = new ColumnPair(new ColumnBinder(5), new ColumnParser(6));
        column19 = new ColumnPair(new ColumnBinder(6), new ColumnParser(7));
        column22 = new ColumnPair(new ColumnBinder(9), new ColumnParser(11));
        column23 = new ColumnPair(new ColumnBinder(11), new ColumnParser(12));
        column24 = new ColumnPair(new ColumnBinder(12), new ColumnParser(13));
        column25 = new AppStorage(22, new ColumnBinder(14), new ColumnParser(14));
        column26 = new AppStorage(22, new ColumnBinder(15), new ColumnParser(15));
        column27 = new AppStorage(22, new ColumnBinder(16), new ColumnParser(17));
        column28 = new ColumnPair(new ColumnBinder(17), new ColumnParser(18));
        column29 = new ColumnPair(new ColumnBinder(18), new ColumnParser(19));
        column30 = new ColumnPair(new ColumnBinder(19), new ColumnParser(21));
    }

    /**
     * Returns the transformed value, or Boolean false when obj is null or the transformer yields
     * null. The transformer is never called with a null obj, and callers never receive null.
     */
    public static final Object readOrDefault(Object obj, Transformer transformer, TransformContext transformContext) {
        if (obj != null) {
            Object invoke = transformer.invoke(transformContext, obj);
            if (invoke != null) {
                return invoke;
            }
        }
        return false;
    }
}
