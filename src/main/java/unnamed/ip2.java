package unnamed;

/**
 * A state holder of the runtime under its short name (the raw-named screens and state machines
 * read and write its value); {@link StateValue} is the one.
 */
public interface ip2 extends MutableState2, mw3 {
}
