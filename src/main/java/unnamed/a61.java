package unnamed;

/** {@link ExitSpec} under the name the enter/exit modifier gives it. */
public interface a61 {
}
