package unnamed;

/** A row's vertical alignment under the name the template previews give it; {@link VerticalAlignment} is one. */
public interface StateKey {
}
