package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's four main screens, reached from the bottom bar, launch intents, shortcuts and the
 * assistant; routes name them by their constant names.
 */
public enum MainScreen {
    Studio,
    Chat,
    Gallery,
    Account;

    /** Every screen in declaration order, as a read-only list. */
    public static final List<MainScreen> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
