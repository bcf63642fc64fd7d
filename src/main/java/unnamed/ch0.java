package unnamed;

/** A composable lambda under its short name; {@link ComposableContent} is the one. */
public interface ch0 {
}
