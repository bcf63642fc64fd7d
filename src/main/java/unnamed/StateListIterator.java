package unnamed;

import java.util.ListIterator;

/** The iterator of an observed list ({@link MessageList}) under the name the screens cast it to. */
public interface StateListIterator<E> extends ListIterator<E> {
}
