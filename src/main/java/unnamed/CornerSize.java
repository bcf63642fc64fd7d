package unnamed;

/** A size, offset or slide animation of a show/hide's enter/exit layer; see {@link VeilAnimation}. */
public interface CornerSize extends VeilAnimation {
}
