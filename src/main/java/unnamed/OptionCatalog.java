package unnamed;

import java.util.List;

/**
 * The statuses a team member can have, each as its stored key and the label shown for it: active,
 * waiting to join (invited, not yet signed up), cancelled.
 */
public final class OptionCatalog {
    public static final List ENTRIES = CollectionUtils2.listOf(new LabeledOption[]{new LabeledOption("active", "\u0641\u0639\u0627\u0644"), new LabeledOption("waiting", "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631\u0650 \u0639\u0636\u0648\u06cc\u062a"), new LabeledOption("cancelled", "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644")});

    private OptionCatalog() {
    }
}
