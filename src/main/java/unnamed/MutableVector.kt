package unnamed

/**
 * A list that grows in an array, used as a stack by tree walks: [add] puts an element last and
 * [removeLast] takes it back. [content] is the starting storage; its length is the first capacity.
 */
class MutableVector<T>(private var content: Array<T?>) {
    /** How many elements are held. */
    var size: Int = 0
        private set

    /** Puts [element] after the others, doubling the storage when it is full. */
    fun add(element: T) {
        if (size == content.size) {
            content = content.copyOf(maxOf(16, size * 2))
        }
        content[size++] = element
    }

    /** Takes the last element out and returns it. */
    fun removeLast(): T {
        check(size > 0) { "MutableVector is empty" }
        val element = content[--size]
        content[size] = null
        @Suppress("UNCHECKED_CAST")
        return element as T
    }
}

/** The last element, taken out, or null when this stack is missing or empty. */
fun <T> MutableVector<T>?.pop(): T? = if (this == null || size == 0) null else removeLast()
