package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The "copy prompt" badge under a result (PanelContentLambda kind 4): puts the prompt on the
 * clipboard and marks it copied, so the badge reads «کپی شد».
 */
public final class TextActionLambda implements ActionCallback3 {
    private final String text;
    private final PlatformService service;
    private final MutableState copied;

    /** The trailing kind is the one this class has (11). */
    public TextActionLambda(String text, PlatformService service, MutableState copied, int kind) {
        this.text = text;
        this.service = service;
        this.copied = copied;
    }

    @Override
    public Object invoke() {
        service.copyText(text);
        copied.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
