package unnamed;

/** A composable lambda under the name the screens give their content slots; see {@link ComposableContent}. */
public interface ContentStyle {
}
