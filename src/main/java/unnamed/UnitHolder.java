package unnamed;

/** kotlin's Unit under the name the show/hide's effects are keyed by. */
public final class UnitHolder {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitHolder() {
    }
}
