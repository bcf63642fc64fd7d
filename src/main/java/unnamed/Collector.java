package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A sink that keeps, in order, every value handed to it.
 */
public final class Collector implements Callback4 {
    public final List items = new ArrayList();

    @Override
    public void accept(Object value) {
        items.add(value);
    }
}
