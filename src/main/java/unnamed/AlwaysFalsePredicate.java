/*
 * Checkable implementation whose isReady returns false on every call.
 */
package unnamed;

public final class AlwaysFalsePredicate implements Checkable {
    @Override // unnamed.Checkable
    public final boolean isReady() {
        return false;
    }
}
