package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keeps the host view of a text field and reaches the system input method manager through it
 * (ScopedHandler starts stylus handwriting on that view).
 */
public final class AndroidOwnerHolder {
    public final View view;

    public AndroidOwnerHolder(View view) {
        this.view = view;
    }

    /** The input method manager of the view's context. */
    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
