package unnamed;

/**
 * Marker of an object that stands for "no value here" (an empty slot or entry); it is compared by
 * identity and only the type is needed.
 */
public interface EmptyValue {

    /** The colour that is not given (a span or style that takes its colour from another). */
    static long unspecified() {
        return ColorValue.UNSPECIFIED;
    }
}
