/*
 * Lets a text layout decide segment inclusion through a stored function.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;
import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument lambda to the Android TextInclusionStrategy interface.
 */
public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {

    public final Function2 strategy;

    public TextInclusionAdapter(Function2 strategy) {
        this.strategy = strategy;
    }

    @Override
    public final boolean isSegmentInside(RectF segment, RectF layout) {
        // The function gets the segment, then the layout rectangle, and must return a Boolean.
        return (Boolean) strategy.invoke(segment, layout);
    }

}
