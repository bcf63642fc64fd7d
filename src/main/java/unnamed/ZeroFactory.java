package unnamed;

import kotlin.Unit;

/** The first values of the form's saved fields: kind 20 the prompt, 15 the count, 19 whether the draft was taken, the others unset. */
final class ZeroFactory implements ActionCallback3 {
    private final int kind;

    ZeroFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return ComposerHelpers.mutableState("");
            case 15:
                return MediaTypeFactory.intState(1);
            case 19:
                return ComposerHelpers.mutableState(Boolean.FALSE);
            default:
                return ComposerHelpers.mutableState(null);
        }
    }
}
