package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List helpers used across the app, handed on to the Kotlin standard library: element access,
 * slicing, joining and building new lists from old ones.
 */
public final class ListUtils {
    /** Throws the overflow error of an index past Integer.MAX_VALUE; see {@link IndexChecks#throwIndexOverflow}. */
    public static void throwIndexOverflow() {
        IndexChecks.throwIndexOverflow();
    }

    private ListUtils() {
    }

    /** The first element; throws NoSuchElementException for an empty list. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** The last element; throws NoSuchElementException for an empty list. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** The element at index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** At most the first n elements. */
    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** All but the first n elements. */
    public static List drop(int n, Iterable items) {
        return CollectionsKt.drop(items, n);
    }

    /** The elements without repeats, in the order of their first appearance. */
    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** The elements the predicate accepts. */
    public static List filter(Iterable items, Function1 predicate) {
        List result = new ArrayList();
        for (Object item : items) {
            if ((Boolean) predicate.invoke(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The elements in lists of size elements each; the last may be shorter. */
    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** A read-only copy of the elements. */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** A new list of the collection's elements followed by the element. */
    public static ArrayList plus(Collection items, Object element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    /** A new list of the collection's elements followed by the other elements. */
    public static ArrayList plus(Collection items, Iterable elements) {
        ArrayList result = new ArrayList(items);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /**
     * The elements' text joined with the separator between them, inside prefix and postfix, each
     * element turned to text by transform (or its own text). Each set bit of mask leaves an
     * argument at its default: 1 separator ", ", 2 prefix "", 4 postfix "", 32 transform none; the other bits stand
     * for the limit arguments, which are always left at "no limit".
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** A list of the items in their order. */
    public static List listOf(Object[] items) {
        return CollectionUtils2.listOf(items);
    }

    /** The modifier with its composed parts made for this place (see {@link CollectionUtils2#materializeModifier}). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return CollectionUtils2.materializeModifier(composer, modifier);
    }

    /** An empty list to add lines to; {@link #build} finishes it. */
    public static LineList createListBuilder() {
        return new LineList();
    }

    /** The lines added to the builder, as a list. */
    public static List build(LineList lines) {
        return lines;
    }

    /** {@link #plus(Collection, Object)} under the name the chat's stream listener uses. */
    public static ArrayList append(Collection items, Object element) {
        return plus(items, element);
    }

    /** {@link #materializeModifier} under the name the template previews use. */
    public static Modifier resolve(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /** A list of the one element. */
    public static List singletonOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** {@link #materializeModifier} under the name the voice settings editor uses. */
    public static Modifier rememberModifierScope(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /** {@link #singletonOf} under the name the voice settings editor uses. */
    public static List singletonListOf(Object element) {
        return singletonOf(element);
    }

    /** A lazy list's line for a list with nothing in it (MediaActionContinuation case 5). */
    public static final ComposableContent emptyItemsContent = MediaListContents.getEmptyItems();

    /** A lazy list's room under its last row (MediaActionContinuation case 5). */
    public static final ComposableContent listEndContent = MediaListContents.getListEnd();

    // The motion template editor's names (settings).
    /** The list without its first n items; see {@link #drop}. */
    public static List dropFirst(Iterable items, int n) {
        return drop(n, items);
    }

    // The motion template editor's names (settings).
    /** The items of first, then those of second. */
    public static List concat(Iterable first, Iterable second) {
        List all = toList(first);
        ArrayList joined = new ArrayList(all);
        for (Object item : second) {
            joined.add(item);
        }
        return joined;
    }

    /** The list without its last n items. */
    public static List dropLast(List items, int n) {
        return CollectionsKt.dropLast(items, n);
    }
}
