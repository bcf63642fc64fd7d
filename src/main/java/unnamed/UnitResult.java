package unnamed;

/** Kotlin's {@code Unit} under the name some files return it by. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
