package unnamed;

import java.util.Objects;

/**
 * A key made of two parts, equal when both parts are (a lazy run's key function writes it as
 * "first|second").
 */
public final class CompositeKey {
    public final Object first;
    public final Object second;

    public CompositeKey(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompositeKey)) {
            return false;
        }
        CompositeKey that = (CompositeKey) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }
}
