package unnamed.bounds;

/**
 * How two rectangles are matched ({@code LambdaDispatcher} kind 3 runs the test): kind 10 asks
 * whether they overlap, any other kind whether the second holds the first one's centre. The first
 * commit gives it the name of {@code unnamed.ThrowHelper}, whose other kinds build media extractors.
 */
public final class ThrowHelper {
    public final int kind;

    public ThrowHelper(int kind) {
        this.kind = kind;
    }
}
