package unnamed;

/** The thickness of a typeface, from 1 to 1000; 400 is normal and 700 bold. */
public class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight BOLD = new FontWeight(700);
    /**
     * The bounds of the font matching's middle range: a lighter request looks for lighter fonts
     * first, a heavier one for heavier fonts, and one from 400 to 500 for the weights up to 500.
     */
    public static final FontWeight LOWER_THRESHOLD = NORMAL;
    public static final FontWeight UPPER_THRESHOLD = new FontWeight(500);

    public final int weight;
    /** {@link #weight} under the name the font matching reads. */
    public final int value;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight must be in 1..1000, was " + weight);
        }
        this.weight = weight;
        this.value = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
