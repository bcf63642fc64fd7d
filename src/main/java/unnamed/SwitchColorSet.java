package unnamed;

/**
 * The colours of an on/off switch ({@link ToggleSwitch}): its thumb and track when on, its thumb,
 * track and track outline when off. Made by {@link ToggleColors}.
 */
public final class SwitchColorSet {
    public final long checkedThumb;
    public final long checkedTrack;
    public final long uncheckedThumb;
    public final long uncheckedTrack;
    public final long uncheckedBorder;

    public SwitchColorSet(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder) {
        this.checkedThumb = checkedThumb;
        this.checkedTrack = checkedTrack;
        this.uncheckedThumb = uncheckedThumb;
        this.uncheckedTrack = uncheckedTrack;
        this.uncheckedBorder = uncheckedBorder;
    }
}
