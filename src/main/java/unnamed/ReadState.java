package unnamed;

/** A state that is only read (a derived or animated value); its value is read through the snapshot. */
public interface ReadState extends androidx.compose.runtime.State<Object> {
}
