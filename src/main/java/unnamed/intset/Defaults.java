package unnamed.intset;

/**
 * Which defaults an immutable int set is built with, by kind; kind 0 is the shared one that
 * {@link unnamed.Defaults4} holds. (The name's other meaning, {@link unnamed.Defaults}, holds
 * easing curves.)
 */
public final class Defaults {
    public final int kind;

    public Defaults(int kind) {
        this.kind = kind;
    }
}
