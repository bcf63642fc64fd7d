package unnamed;

import kotlin.Unit;

/** Tells a caption's caller that no line shows now: its callback hears null. */
public final class ResetCallback implements ActionCallback3 {
    private final Callback3 onPlaced;
    private final int kind;

    public ResetCallback(Callback3 onPlaced, int kind) {
        this.onPlaced = onPlaced;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onPlaced.invoke(null);
        return Unit.INSTANCE;
    }
}
