package unnamed;

import kotlin.Unit;

/**
 * The gallery's small remembered blocks, by kind: 19 takes a tap and does nothing (a sheet's body,
 * so the tap doesn't reach the scrim behind it); 20 to 23 make the saved states of the type
 * filter (all), the starred-only switch (off), the typed search text and the applied query; 9
 * is a semantics block (given the node's properties) that names the voice settings' speed slider.
 */
public final class IndexedFactory implements ActionCallback3, Callback3 {
    private final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return Unit.INSTANCE;
            case 20:
            case 22:
            case 23:
                return ComposerHelpers.mutableStateOf("");
            case 21:
                return ComposerHelpers.mutableStateOf(Boolean.FALSE);
            // The genjutsu template list's saved states: the category filter (all), the chosen
            // template (none) and the own-video choice (off); and a new form's draft.
            case 24:
                return ComposerHelpers.mutableStateOf("");
            case 25:
                return ComposerHelpers.mutableStateOf(null);
            case 26:
                return ComposerHelpers.mutableStateOf(Boolean.FALSE);
            case 27:
                return new TemplateDraft();
            default:
                throw new IllegalStateException("No block of kind " + kind);
        }
    }

    @Override
    public Object invoke(Object builder) {
        switch (kind) {
            case 9:
                ((Builder2) builder).set("contentDescription", "سرعت");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No block of kind " + kind);
        }
    }
}
