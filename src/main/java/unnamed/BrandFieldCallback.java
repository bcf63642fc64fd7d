package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A text field's edit in the brand editor (ScreenContentLambda mode 1): the kind names the draft's
 * field that the new text goes to (1 name, 3 about, 4 industry, 5 tagline, 6 tone, 7 audience,
 * 8 colour, 9 website, 10 notes; the save trims them). Kind 29 is the model picker's search box,
 * whose text goes to the state as it is.
 */
public final class BrandFieldCallback implements Callback3 {
    /** Every field's keep bit of {@link BrandInfo#copy}. */
    private static final int KEEP_ALL = 0x7FE;

    public final int kind;
    public final MutableState state;

    public BrandFieldCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        if (kind == 29) {
            state.setValue(text);
            return Unit.INSTANCE;
        }
        BrandInfo d = (BrandInfo) state.getValue();
        int bit;
        switch (kind) {
            case 1: bit = 1; break;
            case 3: bit = 2; break;
            case 4: bit = 3; break;
            case 5: bit = 5; break;
            case 6: bit = 7; break;
            case 7: bit = 8; break;
            case 8: bit = 6; break;
            case 9: bit = 4; break;
            default: bit = 9; break;
        }
        state.setValue(BrandInfo.copy(d, text, text, text, text, text, text, text, text, text, null,
                KEEP_ALL & ~(1 << bit)));
        return Unit.INSTANCE;
    }
}
