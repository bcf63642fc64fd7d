/*
 * Holds shared animation constants: two cubic easing curves, each built from four control values,
 * and a CommandFactory created with 25.
 */
package unnamed;

public abstract class Defaults {
    public static final CubicEasing emphasizedEasing = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicEasing decelerateEasing = new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final CommandFactory defaultSpring;

    static {
        new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpring = new CommandFactory(25);
    }
}
