package unnamed;

/** A motion template editor's sheet state under the name its caller holds it by; {@link SheetStateHolder} is it. */
public interface MotionSpec {
}
