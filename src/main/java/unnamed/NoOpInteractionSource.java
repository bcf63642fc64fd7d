package unnamed;

/**
 * The interaction source of a clickable that shows no press indication (the remove icon of the
 * voice settings editor's rows); kind tells its call sites apart. No interaction is recorded here.
 */
public final class NoOpInteractionSource {
    public final int kind;

    public NoOpInteractionSource(int kind) {
        this.kind = kind;
    }
}
