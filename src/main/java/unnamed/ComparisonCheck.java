package unnamed;

/**
 * kind 0 reports whether current is still below limit. Any other kind reports whether current is
 * above 0.
 */
public final class ComparisonCheck implements ActionCallback3 {
    public final int kind;
    public final Counter2 pair;

    public ComparisonCheck(Counter2 counter2, int i) {
        this.kind = i;
        this.pair = counter2;
    }

    @Override // unnamed.ActionCallback3
    public final Object check() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                Counter2 counter2 = this.pair;
                // The result is a boxed Boolean, as check returns Object.
                return counter2.current.getIntValue() < counter2.limit.getIntValue() ? true : z;
            default:
                Counter2 counter = this.pair;
                return counter.current.getIntValue() > 0 ? true : z;
        }
    }
}
