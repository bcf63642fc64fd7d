/*
 * Abstract base with only a no-argument constructor and no state.
 */
package unnamed;

public abstract class ScopedBase {

    public ScopedBase() {
    }
}
