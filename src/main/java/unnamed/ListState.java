package unnamed;

/** A lazy list's state under the type name the debate screen declares it with; {@link ListSource} is the one state. */
public interface ListState {
}
