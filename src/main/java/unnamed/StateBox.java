package unnamed;

/** A snapshot state under the name the market sections cast their remembered states to ({@link StateValue} is one). */
public interface StateBox extends MutableState2 {
}
