package unnamed;

/** A read-only state under the name some screens cast to; every {@link MutableState2} is one. */
public interface BoolState extends androidx.compose.runtime.State {
}
