package unnamed;

/** A modifier under the name the video form's media fields declare it by: every {@link Modifier} is one. */
public interface UiModifier {

    /** This modifier followed by other; both are {@link Modifier}s. */
    default Modifier then(UiModifier other) {
        return ((Modifier) this).then((Modifier) other);
    }
}
