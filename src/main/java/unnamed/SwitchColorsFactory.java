package unnamed;

/** {@link ToggleColors#colors} asked through the switch defaults, as the referral screen does. */
public final class SwitchColorsFactory {
    private SwitchColorsFactory() {
    }

    /**
     * The track colours when on and off and the outline when off; every caller gives all three
     * (the flags are the ones of the defaults' full colour list).
     */
    public static SwitchColorSet colors(SwitchStyles defaults, long checkedTrack, long uncheckedTrack,
            long uncheckedBorder, Composer composer, int flags) {
        return ToggleColors.colors(checkedTrack, uncheckedTrack, uncheckedBorder, composer, 0);
    }
}
