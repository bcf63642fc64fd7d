package unnamed;

/** What a grid of choices does with the one tapped: it gets the choice's key. */
public interface Action extends Callback {
}
