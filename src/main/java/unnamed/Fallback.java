/*
 * Holds two callbacks, first and second, fixed at construction.
 */
package unnamed;

public final class Fallback {
    public final Callback3 first;
    public final Callback3 second;

    public Fallback(Callback3 first, Callback3 second) {
        this.first = first;
        this.second = second;
    }
}
