package unnamed;

/** The radix rule of the number parsers: 2 to 36, as Character.digit accepts. */
public final class Radix {
    private Radix() {
    }

    /** Returns the radix, or throws when it is outside 2..36. */
    public static int check(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
