package unnamed;

/**
 * The one-argument callback under the name the film, referral and settings screens give it (for
 * example what a choice field calls with the picked value). Every {@link Callback3} is one.
 */
public interface ValueCallback extends Callback {
}
