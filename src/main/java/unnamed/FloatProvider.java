/*
 * Contract that maps a long value, within a FloatContext, to a float.
 */
package unnamed;

public interface FloatProvider {
    float evaluate(long value, FloatContext context);
}
