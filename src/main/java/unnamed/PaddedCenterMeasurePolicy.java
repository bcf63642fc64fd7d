package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaddedCenterMeasurePolicy extends ModifierNode implements LocalReader, LayoutModifier2 {

    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long constraints) {
        // A negative minimum size is clamped to zero, while NaN is left as is and disables
        // enlarging.
        float padding = ((Dp)ComposeVoiceUiHelpers.readCompositionLocal(this, LayoutLocals.MINIMUM_SIZE)).value;
        if (padding < 0.0f) padding = 0.0f;
        final MeasuredPlaceable size = measurable.measure(constraints);
        final boolean centerEnabled = this.isAttached;
        int squareSizePlusPadding = 0;
        boolean centered = false;

        // Only enlarge when enabled and the minimum size is a positive number.
        if (centerEnabled && !Float.isNaN(padding) && Float.compare(padding, 0) > 0) {
            centered = true;
        }

        if (!Float.isNaN(padding)) {
            // Converted to pixels only when the value is a number, so a NaN minimum leaves the
            // target at 0.
            squareSizePlusPadding = scope.toPixels(padding);
        }

        // Grow the measured size to at least the minimum size and record the centering offsets.
        int width = size.width;
        if (centered) width = Math.max(width, squareSizePlusPadding);
        int height = size.height;
        if (centered) height = Math.max(height, squareSizePlusPadding);
        if (centered) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                // Created lazily and kept, so later measures reuse and overwrite the same two
                // entries.
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            // Half of the extra space, clamped at zero. For example, a 48 px minimum and 30 px
            // content give an offset of 9.
            int round = Math.round((squareSizePlusPadding - size.width) / 2.0f);
            linkedHashMap.put(LayoutLocals.WIDTH_LINE, round < 0 ? 0 : round);
            OffsetLine alignmentLine = LayoutLocals.HEIGHT_LINE;
            int round1 = Math.round((squareSizePlusPadding - size.height) / 2.0f);
            linkedHashMap.put(alignmentLine, round1 >= 0 ? round1 : 0);
        }
        Map linkedHashMap2 = this.alignmentLines;
        // When this measure did not center, the shared empty map is passed instead of allocating
        // one.
        if (!centered || linkedHashMap2 == null) linkedHashMap2 = java.util.Collections.EMPTY_MAP;

        return scope.layout(width, height, linkedHashMap2, new PlacementBlock(width, height, size));
    }
}
