package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * A view's tag for key events that no view handled ({@link ComposeUtils2#handleKeyEvent}): the
 * views that captured a key by its code, and the last event seen, so one event is handled once.
 */
public final class pm4 {
    /** The views that listen for unhandled key events. */
    public static final ArrayList d = new ArrayList();

    public WeakHashMap<View, Boolean> a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;
}
