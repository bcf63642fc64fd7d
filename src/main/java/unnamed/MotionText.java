/*
 * Value type for a from text, a to text and a max count, with equality, hashing and a text form
 * built over all three fields.
 */
package unnamed;

public final class MotionText {
    public final String from;
    public final int max;
    public final String to;

    public MotionText(int max, String from, String to) {
        // to must not be null, because getClass throws NullPointerException here.
        to.getClass();
        this.from = from;
        this.to = to;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MotionText) {
                MotionText motionText = (MotionText) obj;
                if (this.from.equals(motionText.from) && ErrorMapper.objectsEqual(this.to, motionText.to) && this.max == motionText.max) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines from's hash times 31 with to through HashUtils.hashString, then adds max, whose
        // Integer hash is max itself.
        return Integer.hashCode(this.max) + HashUtils.hashString(this.from.hashCode() * 31, 31, this.to);
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(CanvasRestore.builderOf("MotionText(from=", this.from, ", to=", this.to, ", max="), this.max, ")");
    }
}
