package unnamed;

/** Composable content with a receiver under the name the template previews give it; see {@link Action3}. */
public interface FieldCallback extends Action3 {
}
