/*
 * Value object holding two double arrays, one double and a list, with equality, hashing and
 * printing done on their contents rather than on array identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class Player {
    public final double[] track;
    public final double knob;
    public final double[] circle;
    public final ArrayList icons;

    /**
     * Keeps the caller's arrays and list as given, so changing them afterwards changes what
     * equals, hashCode and toString report.
     */
    public Player(double[] dArr, double d, double[] dArr2, ArrayList arrayList) {
        this.track = dArr;
        this.knob = d;
        this.circle = dArr2;
        this.icons = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Player) {
                // The knob is compared with Double.compare, so two NaN knobs match and 0.0 differs
                // from -0.0.
                Player player = (Player) obj;
                // Arrays are compared by content here, as hashCode hashes their contents, so two
                // players with equal copies of the arrays are equal.
                if (Arrays.equals(this.track, player.track) && Double.compare(this.knob, player.knob) == 0 && Arrays.equals(this.circle, player.circle) && this.icons.equals(player.icons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order track, knob, circle, icons, multiplying the running value
        // by 31 between steps; the knob step goes through HashUtils.hashDouble with the track part
        // and 31.
        int trackHash = Arrays.hashCode(this.track) * 31;
        int knobHash = HashUtils.hashDouble(this.knob, trackHash, 31);
        return this.icons.hashCode() + ((Arrays.hashCode(this.circle) + knobHash) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.track);
        double d = this.knob;
        String arrays2 = Arrays.toString(this.circle);
        StringBuilder sb = new StringBuilder("Player(track=");
        sb.append(arrays);
        sb.append(", knob=");
        sb.append(d);
        sb.append(", circle=");
        sb.append(arrays2);
        sb.append(", icons=");
        sb.append(this.icons);
        sb.append(")");
        return sb.toString();
    }
}
