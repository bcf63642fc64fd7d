package unnamed;

/**
 * A composable slot (composer, changed flags) under the name the navigation bar item's restart
 * lambda gives it; it adds nothing to {@link TwoArgFunction}.
 */
public interface Action2 extends TwoArgFunction {
}
