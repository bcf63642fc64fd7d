package unnamed;

/** Icons under the names the chat composer and the password field use; see {@link IconSet}. */
public final class ButtonLabels {
    public static final ResourceIcon sendIcon = IconSet.SEND;
    /** Shown while a password is hidden (a tap shows it), and while it shows (a tap hides it). */
    public static final ResourceIcon visibilityIcon = IconSet.VISIBILITY;
    public static final ResourceIcon visibilityOffIcon = IconSet.VISIBILITY_OFF;

    private ButtonLabels() {
    }

    /** The chevron after a template chip's label. */
    public static final ResourceIcon CHEVRON = IconSet.CHEVRON;
}
