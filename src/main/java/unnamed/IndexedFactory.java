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
