package unnamed;

/** {@link EnterSpec} under the name the enter/exit modifier gives it. */
public interface s41 {
}
