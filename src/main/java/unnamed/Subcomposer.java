package unnamed;

import java.util.List;

/** Composes content under a key apart from the layout's own composition and gives the measurables it made. */
public interface Subcomposer {
    List subcompose(SuspendFunction content, Object key);
}
