package unnamed;

/** A modifier under the name the video form's media fields declare it by: every {@link Modifier} is one. */
public interface UiModifier {
}
