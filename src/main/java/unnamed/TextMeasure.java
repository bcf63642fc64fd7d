package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * The gesture configuration of the host's display, as a text field's input request keeps it: how
 * far a pointer moves before it counts as a drag, and how long a press lasts before it is a long
 * press.
 */
public final class TextMeasure {
    /** Pixels a pointer may move before a touch becomes a drag. */
    public final float touchSlop;
    public final long longPressTimeoutMillis;

    public TextMeasure(float touchSlop, long longPressTimeoutMillis) {
        this.touchSlop = touchSlop;
        this.longPressTimeoutMillis = longPressTimeoutMillis;
    }

    /** The platform's configuration for the context's display. */
    public static TextMeasure of(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        return new TextMeasure(configuration.getScaledTouchSlop(), ViewConfiguration.getLongPressTimeout());
    }

    /**
     * The size of one line of text in the style, packed as width (of a space) in the high and
     * height in the low 32 bits: the height an empty field's cursor takes.
     */
    public static long measure(TextStyle style, FloatContext density, FontResolver fonts) {
        return PollingTextInputKt.lineSize(style, density, fonts);
    }
}
