package unnamed;

/** A share of a row's or column's free space under its short name ({@link WeightModifier}). */
public final class p22 extends WeightModifier {
    public p22(float weight, boolean fill) {
        super(weight, fill);
    }
}
