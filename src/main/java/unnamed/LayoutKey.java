/*
 * Wraps a text layout input so it can key a hash map. equals compares every field of the two
 * inputs, and hashCode hashes the same fields, so inputs with equal values find the same cached
 * layout.
 */
package unnamed;

import java.util.Objects;

/** A text layout cache's key: the input a layout was made from, compared by its values. */
public final class LayoutKey {
    public final TextLayoutInput input;

    public LayoutKey(TextLayoutInput input) {
        this.input = input;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutKey)) {
            return false;
        }
        TextLayoutInput a = input;
        TextLayoutInput b = ((LayoutKey) other).input;
        return Objects.equals(a.annotated, b.annotated) && Objects.equals(a.textStyle, b.textStyle)
                && Objects.equals(a.placeholders, b.placeholders) && a.maxLines == b.maxLines && a.softWrap == b.softWrap
                && a.overflow == b.overflow && a.density == b.density && a.layoutDirection == b.layoutDirection
                && a.fontResolver == b.fontResolver && a.constraints == b.constraints;
    }

    @Override
    public int hashCode() {
        TextLayoutInput a = input;
        // Density and font resolver are hashed by identity, matching the == that equals uses for
        // them, so equal keys always get equal hashes.
        return Objects.hash(a.annotated, a.textStyle, a.placeholders, a.maxLines, a.softWrap, a.overflow,
                System.identityHashCode(a.density), a.layoutDirection, System.identityHashCode(a.fontResolver), a.constraints);
    }
}
