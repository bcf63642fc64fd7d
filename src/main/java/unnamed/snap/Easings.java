package unnamed.snap;

import unnamed.LocalKey;

/** The composition local of the {@link Easing} that scroll containers use to show a child. */
public final class Easings {
    private Easings() {
    }

    public static final LocalKey localEasing = new LocalKey(() -> Easing.DEFAULT);
}
