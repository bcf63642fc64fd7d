package unnamed;

import kotlin.jvm.functions.Function1;

/** The form rows under the names the genjutsu form calls them by. */
public final class FormRows {
    private FormRows() {
    }

    /** A box with its label (see {@link ReelComposablesKt#showToggleOption}); a tap hands the new value to onChange. */
    public static void checkRow(int changed, Function1 onChange, Composer composer, String label, boolean checked) {
        ReelComposablesKt.showToggleOption(label, checked, false, new Callback() {
            @Override
            public Object invoke(Object value) {
                return onChange.invoke(value);
            }
        }, composer, 0, 4);
    }
}
