package unnamed;

/**
 * One colour theme of the app: the preset's key, name and dark flag, and its twenty-one packed
 * colours, in the order that {@link ThemePresets} lists them: surfaces from the page background
 * up, borders, three text levels, the accent and its variants, the status colours and the accent
 * gradient.
 */
public final class ThemeEntry extends ThemeOption {
    public final long background;
    public final long card;
    public final long cardElevated;
    /** Input fields, tracks and other inset surfaces. */
    public final long surfaceAlt;
    public final long border;
    /** Accent-tinted outline of selected or focused items. */
    public final long outline;
    public final long textPrimary;
    public final long textSecondary;
    public final long textMuted;
    public final long accent;
    /** The accent pressed or in a deeper tone. */
    public final long accentDark;
    public final long highlight;
    public final long link;
    public final long info;
    public final long success;
    public final long danger;
    public final long gradientStart;
    public final long gradientEnd;
    /** Text and icons on accent and highlight fills. */
    public final long onAccent;
    public final long accentSoft;
    /** Background of selected items and chips. */
    public final long selectedSurface;
    /** Alignment guides drawn over content being moved: the theme's info colour. */
    public final long guideColor;
    /** The base text style: the theme's primary text colour. */
    public final TextStyle textStyle;
    // The colours under the names that some screens read them by.
    public final long textColor, primaryText, primaryTextColor, onSurface;
    /** The muted text colour and the accent's darker tone, under the names the text overlay editor reads. */
    public final long onSurfaceVariant, primaryVariant;
    public final long secondaryText, secondaryTextColor, secondaryColor;
    public final long muted;
    /** The line between the rows of a list: the border colour. */
    public final long divider;
    /** The voice settings editor's names: the status card's fill, the captions' accent, the slider's thumb, track and rest. */
    public final long primaryColor, accentColor, colorStart, colorEnd, colorMid;
    /** The surface of cards and panels. */
    public final long surface;
    /** The card colour under the name the tool header uses. */
    public final long surfaceVariant;
    /** Text on the background (under the open item's fade) and on the accent (its label chip). */
    public final long onBackground, onPrimary;
    public final long primary;
    public final long error, warning;
    /** A status line's colour (the store's) and the ready dot's (the desktop screen's). */
    public final long textAccent, textHighlight;
    /** A switch's track when on (the accent), when off (the inset surface) and its outline then. */
    public final long switchChecked, switchTrack, switchBorder;
    /** The support screens' names: a confirmation's text, a thread's title, the send button's fill when it can send and when not. */
    public final long successText, titleText, enabledFill, disabledFill;

    public ThemeEntry(String key, String name, boolean dark, long background, long card, long cardElevated,
            long surfaceAlt, long border, long outline, long textPrimary, long textSecondary, long textMuted,
            long accent, long accentDark, long highlight, long link, long info, long success, long danger,
            long gradientStart, long gradientEnd, long onAccent, long accentSoft, long selectedSurface) {
        super(key, name, dark);
        this.background = ColorValue.pack((int) background);
        this.card = ColorValue.pack((int) card);
        this.cardElevated = ColorValue.pack((int) cardElevated);
        this.surfaceAlt = ColorValue.pack((int) surfaceAlt);
        this.border = ColorValue.pack((int) border);
        this.outline = ColorValue.pack((int) outline);
        this.textPrimary = ColorValue.pack((int) textPrimary);
        this.textSecondary = ColorValue.pack((int) textSecondary);
        this.textMuted = ColorValue.pack((int) textMuted);
        this.accent = ColorValue.pack((int) accent);
        this.accentDark = ColorValue.pack((int) accentDark);
        this.highlight = ColorValue.pack((int) highlight);
        this.link = ColorValue.pack((int) link);
        this.info = ColorValue.pack((int) info);
        this.success = ColorValue.pack((int) success);
        this.danger = ColorValue.pack((int) danger);
        this.gradientStart = ColorValue.pack((int) gradientStart);
        this.gradientEnd = ColorValue.pack((int) gradientEnd);
        this.onAccent = ColorValue.pack((int) onAccent);
        this.accentSoft = ColorValue.pack((int) accentSoft);
        this.selectedSurface = ColorValue.pack((int) selectedSurface);
        this.guideColor = this.info;
        this.textColor = this.primaryText = this.primaryTextColor = this.onSurface = this.onBackground = this.textPrimary;
        this.onSurfaceVariant = this.textSecondary;
        this.primaryVariant = this.accentDark;
        this.secondaryText = this.secondaryTextColor = this.secondaryColor = this.textSecondary;
        this.muted = this.textMuted;
        this.divider = this.border;
        this.successText = this.success;
        this.titleText = this.textPrimary;
        this.enabledFill = this.accent;
        this.disabledFill = this.border;
        this.primaryColor = this.card;
        this.accentColor = this.colorStart = this.colorEnd = this.accent;
        this.colorMid = this.border;
        this.surface = this.card;
        this.surfaceVariant = this.card;
        this.primary = this.accent;
        this.onPrimary = this.onAccent;
        this.error = this.warning = this.danger;
        this.switchChecked = this.accent;
        this.switchTrack = this.surfaceAlt;
        this.switchBorder = this.border;
        this.textTertiary = this.textMuted;
        this.cardSurface = this.card;
        this.surfaceHighlight = this.selectedSurface;
        this.title = this.textPrimary;
        this.verdictTitle = this.accent;
        this.dialogBackground = this.cardElevated;
        this.subtle = this.textSecondary;
        this.dividerColor = this.textSecondary;
        this.placeholderColor = this.accent;
        this.rippleColor = this.iconColor = this.textPrimary;
        this.iconActive = this.accent;
        this.iconInactive = this.textMuted;
        this.brand = this.accent;
        this.textHint = this.textMuted;
        this.textAccent = this.accent;
        this.textHighlight = this.success;
        this.positive = this.success;
        this.negative = this.danger;
        this.backgroundColor = this.panelColor = this.background;
        this.mutedTextColor = this.textMuted;
        this.hintColor = this.textMuted;
        this.accentBrush = new GradientBrush(java.util.Arrays.asList(new ColorBox(this.gradientStart), new ColorBox(this.gradientEnd)), null, 0L, 0L);
        this.weakColor = this.danger;
        this.strongColor = this.accent;
        this.textStyle = new TextStyle(this.textPrimary, 0L, null, null, 0L, 0, 0, 0L, null, 0);
    }

    /** A wallet line's amount: a credit's and a spend's colour. */
    public final long positive;
    public final long negative;

    /** The faintest text colour (hints, "changed" notes): the muted text colour. */
    public final long textTertiary;
    /** The fill of an unselected card in a picker grid: the card colour. */
    public final long cardSurface;
    /** A card that stands out (the user's own words in the roundtable, a heading chip): the selected surface. */
    public final long surfaceHighlight;
    /** A speaker's name over a card: the primary text colour; the judge's summary takes the accent. */
    public final long title;
    public final long verdictTitle;
    /** The fill of a dialog: the raised card colour. */
    public final long dialogBackground;
    /** A showcase card's description: the secondary text colour. */
    public final long subtle;
    /** The template previews' names: secondary text and chevrons, a selection's tint, a title, a chip's label. */
    public final long dividerColor, placeholderColor, rippleColor, iconColor;
    /** An icon button that can act (the send arrow once there is text): the accent; one that cannot yet: the muted text colour. */
    public final long iconActive;
    public final long iconInactive;
    /** The subtitle screen's progress bar and icons: the accent; its counts and hints: the muted text colour. */
    public final long brand;
    public final long textHint;

    /** The header and post list grab-bag's names: the background, the muted text, a weak post's and a strong post's badge. */
    public final long backgroundColor, mutedTextColor, weakColor, strongColor;
    /** The style sheet's fill: the background. */
    public final long panelColor;

    // The motion template editor's names (settings).
    /** A hint's colour: {@link #textMuted}. */
    public final long hintColor;
    /** The selected chip's fill: the accent's gradient. */
    public final GradientBrush accentBrush;
}
