package unnamed;

/**
 * Builds a {@link WindowInsetsCompat2}. Insets set per type are kept in {@link #typedInsets} until
 * {@link #applyPendingInsets()} writes them through the typed setters.
 */
public abstract class InsetsBuilderBase {
    /** Insets set per type, indexed by the type's bit position, or null when none were set. */
    public Insets[] typedInsets;
    public Insets firstOverride;
    public Insets secondOverride;
    /** The insets this builder started from. */
    public final WindowInsetsCompat2 source;

    public InsetsBuilderBase() {
        this(null);
    }

    public InsetsBuilderBase(WindowInsetsCompat2 source) {
        this.source = source;
    }

    /** Sets the insets of every type in typeMask. */
    public void setInsets(int typeMask, Insets insets) {
        if (typedInsets == null) {
            typedInsets = new Insets[Integer.SIZE];
        }
        for (int bit = 0; bit < Integer.SIZE; bit++) {
            if ((typeMask & (1 << bit)) != 0) {
                typedInsets[bit] = insets;
            }
        }
    }

    /**
     * Writes the per-type insets: status and navigation bars are merged into the system window
     * insets by taking the larger value of each side; gesture and tappable types go to their setters.
     */
    public void applyPendingInsets() {
        if (typedInsets == null) {
            return;
        }
        Insets status = typedInsetsFor(TypeMapper.STATUS_BARS);
        Insets navigation = typedInsetsFor(TypeMapper.NAVIGATION_BARS);
        if (status != null || navigation != null) {
            Insets a = status != null ? status : Insets.NONE;
            Insets b = navigation != null ? navigation : Insets.NONE;
            setSystemWindowInsets(Insets.of(Math.max(a.left, b.left), Math.max(a.top, b.top),
                    Math.max(a.right, b.right), Math.max(a.bottom, b.bottom)));
        }
        Insets gestures = typedInsetsFor(TypeMapper.SYSTEM_GESTURES);
        if (gestures != null) {
            setSystemGestureInsets(gestures);
        }
        Insets mandatory = typedInsetsFor(TypeMapper.MANDATORY_SYSTEM_GESTURES);
        if (mandatory != null) {
            setMandatorySystemGestureInsets(mandatory);
        }
        Insets tappable = typedInsetsFor(TypeMapper.TAPPABLE_ELEMENT);
        if (tappable != null) {
            setTappableElementInsets(tappable);
        }
    }

    private Insets typedInsetsFor(int type) {
        return typedInsets[Integer.numberOfTrailingZeros(type)];
    }

    public abstract WindowInsetsCompat2 build();

    public abstract void setSystemWindowInsets(Insets insets);

    public abstract void setStableInsets(Insets insets);

    public abstract void setSystemGestureInsets(Insets insets);

    public abstract void setMandatorySystemGestureInsets(Insets insets);

    public abstract void setTappableElementInsets(Insets insets);
}
