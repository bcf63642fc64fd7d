/*
 * A Callback whose kind picks one of two jobs. Kinds 0 to 3 place each MeasuredPlaceable in items
 * at offset 0,0 in the given CanvasScope, in list order. Any other kind treats the input as a
 * String key, finds the first VoiceOption whose value equals it, and returns its about text, or
 * null if it is blank.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ListFunction implements Callback {

    /**
     * Selects the branch in invoke(): 0 to 3 place the items, and any other value searches them.
     */
    public final int kind;
    /**
     * Holds MeasuredPlaceable elements for kinds 0 to 3 and VoiceOption elements otherwise; each
     * element is cast when used.
     */
    public final ArrayList items;

    public ListFunction(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object input) {

        // Kinds 0 to 3 produce the same result; they differ only in whether the loop returns from
        // inside or breaks out first.
        switch (this.kind) {
            case 0: {
                CanvasScope placementScope = (CanvasScope) input;
                // The size is read once before the loop. An empty list places nothing and returns
                // Unit.
                int count = this.items.size();
                int i = 0;
                while (true) {
                    if (i >= count) {
                        return Unit.INSTANCE;
                    }
                    CanvasScope.place(placementScope, (MeasuredPlaceable) this.items.get(i), 0, 0);
                    i = i + 1;
                }
            }
            case 1: {
                CanvasScope scope2 = (CanvasScope) input;
                int size = this.items.size();
                int i3 = 0;
                while (true) {
                    if (i3 >= size) {
                        return Unit.INSTANCE;
                    }
                    CanvasScope.place(scope2, (MeasuredPlaceable) this.items.get(i3), 0, 0);
                    i3 = i3 + 1;
                }
            }
            case 2: {
                CanvasScope scope3 = (CanvasScope) input;
                int size = this.items.size();
                int position = 0;
                while (true) {
                    if (position >= size) {
                        break;
                    }
                    CanvasScope.place(scope3, (MeasuredPlaceable) this.items.get(position), 0, 0);
                    position = position + 1;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CanvasScope scope4 = (CanvasScope) input;
                int count = this.items.size();
                int index = 0;

                while (true) {
                    if (index >= count) {
                        break;
                    }
                    CanvasScope.place(scope4, (MeasuredPlaceable) this.items.get(index), 0, 0);
                    index = index + 1;
                }
                return Unit.INSTANCE;
            }
            default: {
                String value = (String) input;
                // getClass() makes a null key throw NullPointerException before any search begins.
                value.getClass();
                int count = this.items.size();
                int i = 0;
                Object selected = null;
                // First match wins. i is advanced before the test, and the loop breaks at the
                // first VoiceOption whose value equals the key.
                while (i < count) {
                    Object item = this.items.get(i);
                    i = i + 1;

                    boolean match = ((VoiceOption) item).value.equals(value);
                    if (match) {
                        selected = item;
                        break;
                    }
                }
                VoiceOption voice = (VoiceOption) selected;
                String resultText = null;
                // Returns null when no option matches or when its about text is blank. For
                // example, an about of "  " gives null, while "Calm voice" is returned unchanged.
                if (voice != null) {
                    String about = voice.about;
                    if (!StringsKt.isBlank(about)) {
                        resultText = about;
                    }
                }
                return resultText;
            }
        }
    }
}
