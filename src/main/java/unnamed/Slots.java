package unnamed;

/** The composer's "nothing remembered here yet" marker under the name ScreenContentLambda reads it by. */
public final class Slots {
    public static final EmptyMarker EMPTY = DefaultSpecHolder.instance;

    private Slots() {
    }
}
