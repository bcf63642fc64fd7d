package unnamed;

/**
 * The no-argument action under the name the dialogs, switch rows and changelog give it (what a
 * row or button calls when tapped). Every {@link Callback0} is a {@link BooleanFunction}, so it can
 * be passed wherever the app takes a click handler or a Kotlin {@code () -> Any?}.
 */
public interface Callback0 extends BooleanFunction {
}
