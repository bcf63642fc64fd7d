package unnamed;

import kotlin.Unit;

/** Tells the karaoke player's caller that no line shows now (its callback hears null). */
public final class CommitCallback implements uf1 {
    private final Callback3 onMeasure;
    private final int kind;

    public CommitCallback(Callback3 onMeasure, int kind) {
        this.onMeasure = onMeasure;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onMeasure.invoke(null);
        return Unit.INSTANCE;
    }
}
