package unnamed;

import java.util.regex.Pattern;

/** Whether a text is a number, under its short name. */
public final class yx3 {
    private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

    private yx3() {
    }

    /** Whether text reads as a decimal number (as Double.parseDouble takes it). */
    public static boolean M(String text) {
        return NUMBER.matcher(text).matches();
    }
}
