/*
 * Declares a single accessor that returns a CachedHelper plan.
 */
package unnamed;

public interface PlanProvider {
    CachedHelper getPlan();
}
