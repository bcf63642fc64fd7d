package unnamed.showcase;

import unnamed.ActionCallback3;
import unnamed.ComposerHelpers;

/**
 * The guest showcase's chosen section (kind 11): a state that starts with none chosen, so the
 * overview of all sections shows first. unnamed.ValueProvider is another class under this name.
 */
public final class ValueProvider implements ActionCallback3 {
    public ValueProvider(int kind) {
    }

    @Override
    public Object invoke() {
        return ComposerHelpers.mutableStateOf(null);
    }
}
