package unnamed;

/**
 * The call whose result a {@link ResultCallback} was made for. Marker interface: the sign-in
 * hub's handler only takes it at construction and does not keep it.
 */
public interface ResultSource {
}
