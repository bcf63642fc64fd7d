/*
 * Answers a yes/no question about a ScrollState, with kind choosing which question.
 */
package unnamed;

public final class ComparisonCheck implements ActionCallback3 {
    public final int kind;
    public final ScrollState pair;

    public ComparisonCheck(ScrollState counter2, int i) {
        this.kind = i;
        this.pair = counter2;
    }

    @Override // unnamed.ActionCallback3
    public final Object invoke() {
        boolean z = false;
        // Kind 0 is true while getValue is below getMaxValue; any other kind is true while
        // getValue is above 0. Both results autobox to Boolean.
        switch (this.kind) {
            case 0:
                ScrollState counter2 = this.pair;
                return counter2.getValue() < counter2.getMaxValue() ? true : z;
            default:
                ScrollState counter = this.pair;
                return counter.getValue() > 0 ? true : z;
        }
    }
}
