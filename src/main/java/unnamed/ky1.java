package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Closing helpers under the short name that the raw-named bodies call. */
public final class ky1 {
    private ky1() {
    }

    /**
     * Closes closeable after a failure (cause) or a success (null): a failure of the close itself
     * is added to cause as suppressed, so the first failure is the one that is rethrown.
     */
    public static void q(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Whether the two are equal (both null too). */
    public static boolean n(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** A canvas: a box of the modifier whose draw block onDraw draws on its {@link DrawContext}. */
    public static void d(cj2 modifier, wf1 onDraw, vh1 composer, int changed) {
        ComposerHelpers.startLayout((Composer) composer, Boxes.measurePolicy(BoxAlignment.TOP_START, false),
                bu.drawBehind((Modifier) modifier, onDraw));
        composer.endNode();
    }
}
