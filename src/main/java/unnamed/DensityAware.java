/*
 * Adds no members; any DensityAware works wherever a FloatContext is expected.
 */
package unnamed;

public interface DensityAware extends FloatContext {}
