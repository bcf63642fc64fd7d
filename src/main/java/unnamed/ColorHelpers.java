package unnamed;

/** {@link ToggleColors} under the name the subtitle settings use. */
public final class ColorHelpers {
    private ColorHelpers() {
    }

    /** See {@link ToggleColors#create}. */
    public static SwitchColorSet switchColors(long checkedThumb, long checkedTrack, long uncheckedThumb,
            long uncheckedTrack, Composer composer, int defaults) {
        return ToggleColors.create(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, composer, defaults);
    }
}
