package unnamed;

import kotlin.jvm.functions.Function1;

/** Restores a color saved by {@link ComposeFunction#MODE_8}: false is an unspecified color, else an ARGB int. */
public final class ColumnMarker implements Function1<Object, Object> {
    public static final ColumnMarker DEFAULT = new ColumnMarker();

    @Override
    public Object invoke(Object saved) {
        if (Boolean.FALSE.equals(saved)) {
            return new ColorValue(ColorValue.UNSPECIFIED);
        }
        return new ColorValue(ColorValue.pack((Integer) saved));
    }
}
