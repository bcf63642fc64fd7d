package unnamed;

/**
 * The size and offset animation of a show/hide's enter/exit modifier. Show/hide switches at once
 * here, so it always stands at its target and the node lays its content out as measured.
 */
public interface VeilAnimation {
}
