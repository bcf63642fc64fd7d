package unnamed;

/**
 * The first value of a saveable state of the Studio's tool panel, by kind: 7 the Chandhoosh access
 * (none until the fetch answers), 8 its lock text and 9 the stamp of the last draft taken up
 * (both none).
 */
public final class SlotFactory implements ActionCallback3 {
    private final int kind;

    public SlotFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ComposerHelpers.mutableStateOf(kind == 7 ? Boolean.FALSE : null);
    }
}
