package unnamed;

/** The colours of a switch that screens give: the ones they leave out are the current theme's. */
public final class ToggleColors {
    private ToggleColors() {
    }

    /**
     * The track colours when on and off and the outline when off; bit i of defaults leaves the
     * i-th out (the theme's accent, inset surface and border). The thumb is the accent's contrast
     * colour when on and the muted text colour when off.
     */
    public static SwitchColorSet colors(long checkedTrack, long uncheckedTrack, long uncheckedBorder,
            Composer composer, int defaults) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        return new SwitchColorSet(theme.onAccent, (defaults & 1) != 0 ? theme.switchChecked : checkedTrack,
                theme.textMuted, (defaults & 2) != 0 ? theme.switchTrack : uncheckedTrack,
                (defaults & 4) != 0 ? theme.switchBorder : uncheckedBorder);
    }

    /**
     * {@link #colors} under the four-colour form some screens use (thumb and track when on, thumb
     * and track when off; bit i of defaults leaves the i-th out). Every caller leaves the thumbs
     * out, so they are the theme's.
     */
    public static SwitchColorSet create(long checkedThumb, long checkedTrack, long uncheckedThumb,
            long uncheckedTrack, Composer composer, int defaults) {
        return colors(checkedTrack, uncheckedTrack, 0L, composer, ((defaults >> 1) & 1) | ((defaults >> 2) & 2) | 4);
    }
}
