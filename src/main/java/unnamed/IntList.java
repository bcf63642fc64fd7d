/*
 * Holds ints in a growable array: add makes room through ensureCapacity, then writes at size. get
 * checks indexes against size, not the array's length.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of ints; {@code content} holds {@code size} of them. */
public final class IntList {
    public int[] content;
    public int size;

    public IntList(int capacity) {
        content = new int[Math.max(capacity, 0)];
    }

    public void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            // Grows to half again the old length, or to the asked capacity if larger: length 10
            // asked for 11 becomes 15.
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 3 / 2));
        }
    }

    public void add(int value) {
        ensureCapacity(size + 1);
        content[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of 0.." + size);
        }
        return content[index];
    }
}
