package unnamed;

/** Space around a list's content, in dp, under the name the debate screen gives it; see {@link PaddingValuesImpl}. */
public class BoxState implements PaddingValues {
    private final PaddingValuesImpl padding;

    public BoxState(float start, float top, float end, float bottom) {
        this.padding = new PaddingValuesImpl(start, top, end, bottom);
    }

    @Override
    public float calculateLeftPadding(LayoutDirection layoutDirection) {
        return padding.calculateLeftPadding(layoutDirection);
    }

    @Override
    public float calculateRightPadding(LayoutDirection layoutDirection) {
        return padding.calculateRightPadding(layoutDirection);
    }

    @Override
    public float calculateTopPadding() {
        return padding.calculateTopPadding();
    }

    @Override
    public float calculateBottomPadding() {
        return padding.calculateBottomPadding();
    }
}
