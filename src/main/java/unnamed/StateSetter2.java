/*
 * One-argument callback whose kind picks how its input updates one MutableState. Most kinds store
 * a String, Boolean, Long, Float, Constraints or Source as given. Some first transform text by
 * stripping characters, truncating, joining lines or enforcing a length limit. A few use the state
 * as a source instead: they call a stored callback, fill a lazy list or set a semantics label.
 * Inputs are cast to the type each kind expects, so a wrong type throws ClassCastException, and
 * the getClass() calls reject null. Every kind returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.regex.Pattern;
import androidx.compose.runtime.MutableState;
import unnamed.list.ItemContent;
import unnamed.list.ItemFactory;

public final class StateSetter2 implements Callback3 {
    public final int kind;
    public final MutableState state;

    public StateSetter2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                BurnResult burnResult = (BurnResult) input;
                burnResult.getClass();
                HealthReport healthReport = (HealthReport) state.getValue();
                // Only an existing report is updated, by a copy carrying the new burn result. A
                // null report stays null.
                state.setValue(healthReport != null ? HealthReport.copy(healthReport, null, burnResult, 130047) : null);
                return unit;
            }
            case 1: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 2: {
                String text = (String) input;
                text.getClass();
                // Removes runs of braces and backslashes and any Unicode category C character
                // except the zero-width non-joiner and joiner, then keeps at most 20 characters.
                // For example, "a{b}\\c" becomes "abc". The pattern is compiled on every call.
                Pattern compile = Pattern.compile("[{}\\\\]+|[\\p{C}&&[^\\u200C\\u200D]]+");
                compile.getClass();
                String replaceAll = compile.matcher(text).replaceAll("");
                replaceAll.getClass();
                state.setValue(StringChecksKt.take(replaceAll, 20));
                return unit;
            }
            case 3: {
                String text = (String) input;
                text.getClass();
                // Text longer than 2000 characters is ignored and the previous value stays. For
                // example, 2001 characters cause no change.
                if (text.length() <= 2000) {
                    state.setValue(text);
                }
                return unit;
            }
            case 4: {
                Long number = (Long) input;
                number.getClass();
                state.setValue(number);
                return unit;
            }
            case 5: {
                Float number = (Float) input;
                // Unboxing only rejects a null; the float is stored unchanged.
                number.floatValue();
                List languages = SubtitleScreens.LANGUAGES;
                state.setValue(number);
                return unit;
            }
            case 6: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 7: {
                String text = (String) input;
                text.getClass();
                // Each newline becomes a space so the stored text is one line. Other line-break
                // characters are kept.
                state.setValue(StringUtils.replace(text, "\n", " "));
                return unit;
            }
            case 8: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 9: {
                LazyScope lazyScope = (LazyScope) input;
                lazyScope.getClass();
                List list = (List) state.getValue();
                ValueFactory valueFactory = new ValueFactory(0);
                // The list is read once, so the item count, item factory and content all see this
                // same list object. A later change to the state needs another call to take effect.
                lazyScope.setItems(list.size(), new Listener(22, valueFactory, list), new ItemFactory(11, list), new ComposableContent(802480018, true, new ItemContent(1, list)));
                return unit;
            }
            case 10: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 11:
                ((Callback3) state.getValue()).invoke((OffsetUtils) input);
                return unit;
            case 12: {
                Boolean flag = (Boolean) input;
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 13:
                // Kinds 13 and 14 store a fresh Constraints built from the input's value, so the
                // state gets an equal value.
                state.setValue(new Constraints(((Constraints) input).value));
                return unit;
            case 14:
                state.setValue(new Constraints(((Constraints) input).value));
                return unit;
            case 15: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 16: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 17:
                state.setValue((Source) input);
                return unit;
            case 18: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 19: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 20: {
                Boolean flag = (Boolean) input;
                flag.getClass();
                state.setValue(flag);
                return unit;
            }
            case 21: {
                Boolean flag = (Boolean) input;
                flag.getClass();
                state.setValue(flag);
                return unit;
            }
            case 22: {
                Float number = (Float) input;
                number.getClass();
                state.setValue(number);
                return unit;
            }
            case 23:
                ((Marker) input).getClass();
                state.setValue(Boolean.TRUE);
                return unit;
            case 24: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 25: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 26: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
            case 27: {
                String text = (String) input;
                // The text goes to CanvasRestore.apply with 80 and the state, and that call
                // decides what is stored.
                CanvasRestore.apply(text, text, 80, state);
                return unit;
            }
            case 28: {
                Builder2 semantics = (Builder2) input;
                semantics.getClass();
                // Picks one of two fixed labels by the current state, which must hold a non-null
                // Boolean.
                ContentKeys.setLabel(semantics, ((Boolean) state.getValue()).booleanValue() ? "\u0628\u0627\u0632" : "\u0628\u0633\u062a\u0647");
                return unit;
            }
            default: {
                String text = (String) input;
                text.getClass();
                state.setValue(text);
                return unit;
            }
        }
    }
}
