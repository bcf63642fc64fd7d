package unnamed;

/** A state's read side under its short name: every {@link ip2} is one. */
public interface mw3 extends androidx.compose.runtime.State {
}
