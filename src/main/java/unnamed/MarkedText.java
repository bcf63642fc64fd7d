/*
 * Immutable pairing of a mark string with a text string, giving value equality on both fields, a
 * matching hash and a readable Item(...) form.
 */
package unnamed;

import unnamed.marked.TextItem;

public final class MarkedText
implements TextItem {
    public final String mark;
    public final String text;

    public MarkedText(String mark, String text) {
        // Makes a null text fail here with a NullPointerException instead of later, when the
        // object is compared or hashed.
        text.getClass();
        this.mark = mark;
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MarkedText) {
            MarkedText other = (MarkedText)object;
            if (this.mark.equals(other.mark) && ErrorMapper.objectsEqual(this.text, other.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal items always hash alike.
        return this.text.hashCode() + this.mark.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Item(mark=", this.mark, ", text=", this.text, ")");
    }
}
