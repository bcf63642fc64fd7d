package unnamed;

/** {@link StateTracker} (a show/hide's transition) under the name the enter/exit modifier gives it. */
public interface ff4 extends ShapeType {
}
