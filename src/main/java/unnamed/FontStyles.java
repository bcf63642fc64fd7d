package unnamed;

/** Font weights under the names the referral screen reads. */
public final class FontStyles {
    /** A referral code stands out in bold. */
    public static final FontWeight code = FontWeight.BOLD;

    private FontStyles() {
    }
}
