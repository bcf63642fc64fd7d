package unnamed;

/** A one-argument block (a draw or layer block) under the name the bottom bar's icons hand it by. */
public interface UnaryFunction extends Callback3 {
}
