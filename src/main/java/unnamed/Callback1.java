package unnamed;

/**
 * The one-argument callback under the name the list dialogs, effects and frame-time mappers give it
 * (for example what a picker calls with the chosen item). Every {@link Callback1} is a
 * {@link Callback3}, so it can be passed wherever the app takes one.
 */
public interface Callback1 extends Callback3 {
}
