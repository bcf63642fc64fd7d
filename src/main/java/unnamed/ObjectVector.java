package unnamed;

import java.util.Arrays;

/**
 * A growable array of objects whose backing array and size are open to the caller, so a hot loop
 * (the pointer dispatch over its gesture scopes) can walk {@link #content} up to {@link #size}
 * without an iterator. The array given at construction is the starting storage.
 */
public final class ObjectVector {
    /** The backing array; slots from {@link #size} on are null. */
    public Object[] content;
    /** How many slots of {@link #content} hold elements. */
    public int size;

    public ObjectVector(Object[] content) {
        this.content = content;
        this.size = 0;
    }

    /** Appends one element, growing the backing array when it is full. */
    public boolean add(Object element) {
        ensureCapacity(size + 1);
        content[size] = element;
        size++;
        return true;
    }

    /** Inserts every element of {@code other} at {@code index}, keeping their order. */
    public boolean addAll(int index, ObjectVector other) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + size);
        }
        int count = other.size;
        if (count == 0) {
            return false;
        }
        ensureCapacity(size + count);
        System.arraycopy(content, index, content, index + count, size - index);
        System.arraycopy(other.content, 0, content, index, count);
        size += count;
        return true;
    }

    /** Removes the first occurrence of {@code element}, shifting the later ones down. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (content[i] == element) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                size--;
                content[size] = null;
                return true;
            }
        }
        return false;
    }

    /** Removes every element, dropping the references so they can be collected. */
    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > content.length) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 2));
        }
    }
}
