package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The subtitle screens' fixed composable texts: the sample field's label and the line editor's title. */
public final class StaticLambdas {
    /** The label of the field for the text shown on the sample video. */
    public static final ComposableContent sampleLabel = label(-1893006631, "متنِ نمونه روی ویدیو");
    /** The title of the dialog that edits a line's translation. */
    public static final ComposableContent dialogTitle = label(-1893006632, "ویرایشِ ترجمه");

    private StaticLambdas() {
    }

    private static ComposableContent label(int key, String text) {
        return new ComposableContent(key, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            InfoText.show(text, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ThemeAccess.current((Composer) composer).bodyStyle(), (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
