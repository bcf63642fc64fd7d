/*
 * Labels a slider by a string and keeps two LabeledState objects: one for the label itself and one
 * for the label with " maximum" appended. toString returns the label.
 */
package unnamed;

public final class SliderLabelHolder implements SliderLabel {
    public final LabeledState maximumState;
    public final String label;
    public final LabeledState valueState;

    public SliderLabelHolder(String str) {
        this.label = str;
        this.valueState = new LabeledState(str);
        this.maximumState = new LabeledState(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
