package unnamed;

/**
 * The show/hide's small shared functions, by kind: its visible test on a boolean state (IS_VISIBLE,
 * IS_VISIBLE_DEFAULT), an exit's slide kept in place (SLIDE_MAPPER: no offset) and its size kept
 * (SIZE_MAPPER), and a veil colour to its four animated channels (VEIL_TO_VECTOR).
 */
public final class CommonLambdas implements Lambda1 {
    public static final CommonLambdas IS_VISIBLE = new CommonLambdas(0);
    public static final CommonLambdas IS_VISIBLE_DEFAULT = new CommonLambdas(1);
    public static final CommonLambdas SLIDE_MAPPER = new CommonLambdas(2);
    public static final CommonLambdas SIZE_MAPPER = new CommonLambdas(3);
    public static final CommonLambdas VEIL_TO_VECTOR = new CommonLambdas(4);

    private final int kind;

    private CommonLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
                return Boolean.TRUE.equals(value);
            case 2:
                return 0L;
            case 3:
                return value;
            default: {
                int argb = ColorValue.toArgb((Long) value);
                return new float[]{(argb >>> 24) / 255f, ((argb >> 16) & 0xff) / 255f, ((argb >> 8) & 0xff) / 255f,
                        (argb & 0xff) / 255f};
            }
        }
    }
}
