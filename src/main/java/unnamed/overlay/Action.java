package unnamed.overlay;

import unnamed.BooleanFunction;

/**
 * The text-on-image editor's no-argument action (a button's tap, a retry, the state's maker): the
 * app's no-argument action under the name that editor casts it to, so every
 * {@link unnamed.ActionCallback3} is one; {@code unnamed.Action} is the choice grid's one-argument
 * callback.
 */
public interface Action extends BooleanFunction {
}
