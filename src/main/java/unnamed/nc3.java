package unnamed;

/** A char that a block can change, under its short name. */
public final class nc3 {
    public char i;
}
