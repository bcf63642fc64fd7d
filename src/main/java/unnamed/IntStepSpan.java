package unnamed;

/** {@link IntSpan} under the name the scene editor builds its seconds choices with. */
public final class IntStepSpan extends IntSpan {
    public IntStepSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
