package unnamed;

/** A font weight under the name the store screen gives the balance's bold. */
public final class TextWeight extends FontWeight {
    public static final TextWeight BOLD = new TextWeight(700);

    public TextWeight(int weight) {
        super(weight);
    }
}
