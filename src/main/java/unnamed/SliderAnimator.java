package unnamed;

import unnamed.anchored.StateHolder;

/**
 * A sheet's state over an anchored drag: where its content stands between its anchors. When a drag
 * ends the sheet settles ({@link FloatValueFetchTask}, TaskRunner3 case 19), and it shows while
 * it has not settled hidden.
 */
public final class SliderAnimator {
    public final StateHolder anchoredState;
    private final Object hiddenValue;

    public SliderAnimator(StateHolder anchoredState, Object hiddenValue) {
        this.anchoredState = anchoredState;
        this.hiddenValue = hiddenValue;
    }

    /** Whether the sheet shows: it has settled at an anchor other than the hidden one. */
    public boolean isVisible() {
        return !hiddenValue.equals(anchoredState.getCurrentValue());
    }
}
