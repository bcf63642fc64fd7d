package unnamed;

import kotlin.Unit;

/** Semantics blocks (and, with a form, remove actions) for a row of a list, by kind: 7 describes the pronunciation list's remove icon of the row at index. */
public final class IndexedCallback implements Callback3, ActionCallback3 {
    private final int index;
    private final int kind;

    private SettingsState form;

    /** The motion form's remove actions: kind 0 takes the photo at index out of the form, kind 1 the video. */
    public IndexedCallback(SettingsState form, int index, int kind) {
        this(index, kind);
        this.form = form;
    }

    @Override
    public Object invoke() {
        (kind == 0 ? form.photos : form.videos).remove(index);
        return Unit.INSTANCE;
    }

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
