package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default of one of {@link ColorSchemeResolver}'s composition locals, picked by kind: 8 gives the
 * colour scheme built wholly from {@link ColorSchemeDefaults}, 9 gives the content colour (black,
 * boxed as a {@link ColorValue}) used where no component provides one.
 */
public final class ColorSchemeFactory implements Function0 {
    public final int kind;

    public ColorSchemeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                // Every flag set: each role takes its ColorSchemeDefaults colour.
                return ColorSchemeResolver.createColorScheme$default(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1);
            case 9:
                return new ColorValue(ColorValue.BLACK);
            default:
                throw new IllegalStateException("No default for kind " + kind);
        }
    }
}
