package unnamed;

/** Space around a list's content, in dp, under the name the ticket thread gives it; see {@link BoxState}. */
public final class Insets4 extends BoxState {
    public Insets4(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
