package unnamed;

/** A quality picked in the genjutsu form's drop-down: its key becomes the chosen one. */
public final class QualitySelectLambda implements Lambda1 {
    private final MutableState2 selected;

    public QualitySelectLambda(int kind, MutableState2 selected) {
        this.selected = selected;
    }

    @Override
    public Object invoke(Object key) {
        selected.setValue(key);
        return kotlin.Unit.INSTANCE;
    }
}
