package unnamed;

import android.view.View;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers for composition and hosting.
 */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** The saved-state registry owner tagged on {@code view} or the nearest ancestor, or null. */
    public static SavedStateRegistryOwner getSavedStateRegistryOwner(View view) {
        return (SavedStateRegistryOwner) MediaTypeFactory.findTagUp(view, R.id.tag_saved_state_registry_owner);
    }

    /**
     * A new state holding the value, in the runtime's snapshot state: a composition that reads it
     * runs the reading scope again after it is set to a different value.
     */
    public static StateValue mutableStateOf(Object value) {
        return new StateValue(value);
    }

    /**
     * Sets a property of the current node when the value differs from the one set last time (or
     * the node is new): the setter is called with the node and the value.
     */
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
