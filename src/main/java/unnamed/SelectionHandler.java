package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The brand-and-product menu's pick (kind 5): the picked "brand:product" value becomes the chosen
 * pair, and the reply's brand voice turns on with it. Kind 0 is the motion narrator field's
 * option line: for an option's key, the note of that voice or speaker (null for none).
 */
public final class SelectionHandler implements Callback3 {
    private final MutableState asset;
    private final MutableState brandVoice;
    private final OptionSource source;

    public SelectionHandler(MutableState asset, MutableState brandVoice, int kind) {
        this.asset = asset;
        this.brandVoice = brandVoice;
        this.source = null;
    }

    public SelectionHandler(OptionSource source, int kind) {
        this.asset = null;
        this.brandVoice = null;
        this.source = source;
    }

    @Override
    public Object invoke(Object value) {
        if (source != null) {
            return source.noteOf((String) value);
        }
        String picked = (String) value;
        int colon = picked.indexOf(':');
        asset.setValue(colon < 0 ? new IconEntry(picked, null) : new IconEntry(picked.substring(0, colon), picked.substring(colon + 1)));
        brandVoice.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
