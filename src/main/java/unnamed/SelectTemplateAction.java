package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A template chip's tap (kind 14): hands the chip's label to the screen's handler. */
public final class SelectTemplateAction implements BooleanFunction {
    private final Function1 handler;
    private final String item;

    public SelectTemplateAction(Function1 handler, List labels, String item, int kind) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public Object invoke() {
        return handler.invoke(item);
    }
}
