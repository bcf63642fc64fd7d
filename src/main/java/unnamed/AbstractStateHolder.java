/*
 * Abstract subclass of ScrollHelper that adds no members of its own.
 */
package unnamed;

public abstract class AbstractStateHolder extends ScrollHelper {
}
