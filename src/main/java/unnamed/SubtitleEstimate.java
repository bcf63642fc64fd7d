/*
 * Value type pairing a double credit with an int line count. Equality, hashing and the text form
 * use only lines and credit, so the cost and sentences aliases never change them.
 */
package unnamed;

public final class SubtitleEstimate {
    public final int lines;
    public final double credit;
    /** The credit and the line count under the names the subtitle screen reads them by. */
    public final double cost;
    public final int sentences;

    public SubtitleEstimate(double credit, int lines) {
        this.lines = lines;
        this.credit = credit;
        this.cost = credit;
        this.sentences = lines;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleEstimate)) {
            return false;
        }
        SubtitleEstimate subtitleEstimate = (SubtitleEstimate) obj;
        if (this.lines != subtitleEstimate.lines) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.credit, subtitleEstimate.credit) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.credit) + Integer.hashCode(this.lines) * 31;
    }

    public final String toString() {
        return "SubtitleEstimate(lines=" + this.lines + ", credit=" + this.credit + ")";
    }
}
