/*
 * Base read-only iterator over part of an array. a() sets the array, the end bound j and the
 * position k, and hasNext is true while k is below j. remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class hg4 implements Iterator, KMappedMarker
{
	public int j;
	public int k;
    public Object[] i = EmptyArrays.EMPTY_OBJECTS;

    final public void a(Object[] array, int size, int index) {
		this.i = array;
		this.j = size;
		this.k = index;
	}

	@Override
	final public boolean hasNext() {
		return k < j;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
