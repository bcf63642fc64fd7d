package unnamed;

import kotlin.jvm.functions.Function2;

/** A menu row's text or icon: composable content that takes its composer and changed flags. */
public final class ConfigEntry {
    public final Function2 content;

    public ConfigEntry(Function2 content) {
        this.content = content;
    }

    /** Composes the content into the node that is open. */
    public void draw(Composer composer) {
        content.invoke(composer, 0);
    }
}
