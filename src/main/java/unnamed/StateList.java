package unnamed;

import java.util.List;

/** An observed list under the name the text overlay editor holds its items by; {@link MessageList} is the one list. */
public interface StateList<E> extends List<E> {
}
