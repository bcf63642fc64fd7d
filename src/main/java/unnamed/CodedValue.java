package unnamed;

/**
 * A value identified by an integer code (for the lambda classes built on AbstractCodedValue,
 * the number of arguments they take).
 */
public interface CodedValue {
    int getCode();
}
