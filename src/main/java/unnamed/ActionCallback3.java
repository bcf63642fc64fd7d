package unnamed;

/**
 * The no-argument action that screens hand to buttons, retries and stream openers; implementers
 * give {@code invoke()}.
 */
public interface ActionCallback3 extends BooleanFunction {
}
