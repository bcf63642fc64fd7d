package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * The style of one system bar (status or navigation) in edge-to-edge mode: the bar itself is
 * transparent, and its icons are light on dark content or dark on light content, as the
 * dark-mode check decides for the current resources.
 */
public final class ItemsFetcher {
    /** Given the Resources, whether the content behind the bar is dark. */
    public final Function1 detectDarkMode;

    public ItemsFetcher(Function1 detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    /** Whether the content behind the bar is dark, so its icons should be light. */
    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }
}
