package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Precondition checks and a list copy shared by the players, parsers and collections.
 */
public final class ListUtil {

    private ListUtil() {
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalStateException when the condition is false. */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Returns the value, or throws IllegalStateException when it is null. */
    public static <T> T checkStateNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    /** Throws IllegalArgumentException when an exclusive end index lies past the size. */
    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IllegalArgumentException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** Throws IllegalArgumentException with the message when parsed data fails the condition. */
    public static void checkParser(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Copies the elements into a new list, in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
