package unnamed;

import kotlin.Unit;

/** Semantics blocks for a row of a list, by kind: 7 describes the pronunciation list's remove icon of the row at index. */
public final class IndexedCallback implements Callback3 {
    private final int index;
    private final int kind;

    public IndexedCallback(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        switch (kind) {
            case 7:
                ((Builder2) builder).set("contentDescription", "حذفِ کلمه‌ی " + NumberFormatter.localizeDigits(String.valueOf(index + 1)));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No block of kind " + kind);
        }
    }
}
