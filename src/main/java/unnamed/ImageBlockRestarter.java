/*
 * Restart block for MediaElementsKt.CountBlock, the photos field. The constructor stores one
 * call's title, help text, item limit, image list, change callback and flags, and each invoke runs
 * that call again with the composer it is given.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns a photos field with its arguments. */
public final class ImageBlockRestarter implements Function2<Object, Object, Object> {
    private final String title;
    private final String help;
    private final int maxItems;
    private final List images;
    private final Callback onChange;
    private final int changed;

    public ImageBlockRestarter(String title, String help, int maxItems, List images, Callback onChange, int changed) {
        this.title = title;
        this.help = help;
        this.maxItems = maxItems;
        this.images = images;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags get their lowest bit set before updateChangedFlags. The second invoke
        // argument is ignored.
        MediaElementsKt.CountBlock(title, help, maxItems, images, onChange, (Composer2) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
