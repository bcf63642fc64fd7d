package unnamed;

/** A float that a block can change, under its short name. */
public final class pc3 {
    public float i;
}
