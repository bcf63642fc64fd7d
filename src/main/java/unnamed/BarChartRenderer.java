/*
 * Draws a horizontal band chart into a DrawContext: one rounded box per label, spanning the x
 * positions of two consecutive boundary values, with the label centred in its box when it fits. It
 * also draws a tick and a dot for every boundary value and a marker line at the current value.
 * Every x position comes from ItemsFetcher.interpolateFraction with the same min, max, reversed
 * and padding settings, so bars, ticks and the marker stay aligned. Text layouts are cached
 * through the style's PaintState, either in a map or as a single last key and value.
 */
package unnamed;

import kotlin.Unit;
import unnamed.text.LinkAnnotation;
import unnamed.text.RequestBuilder;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class BarChartRenderer implements Callback3 {
    /**
     * Bar captions, cast to String when drawn. Label i reads values i and i+1, so values must hold
     * at least one more entry than labels.
     */
    public final ArrayList labels;
    public final List values;
    public final double minValue;
    public final double maxValue;
    public final boolean reversed;
    public final float padding;
    public final ChartStyle style;
    /**
     * Current value, read on each draw to pick the highlighted bar and to place the accent marker.
     */
    public final MutableState valueState;
    /**
     * Index into values whose tick and dot are drawn larger and in the theme's secondary text
     * colour.
     */
    public final int selectedIndex;

    public BarChartRenderer(ArrayList labels, List values, double minValue, double maxValue, ChartStyle style, boolean reversed, float padding, MutableState valueState, int selectedIndex) {
        this.labels = labels;
        this.values = values;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.style = style;
        this.reversed = reversed;
        this.padding = padding;
        this.valueState = valueState;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object object) {
        DrawContext drawContext = (DrawContext)object;
        // Height of the draw area. packedSize holds width in the high 32 bits and height in the
        // low 32 bits, both as float bits.
        float intBitsToFloat = Float.intBitsToFloat((int)(4294967295L & drawContext.packedSize()));
        int index = 0;
        for (Object label : labels) {
            int nextIndex = index + 1;
            // The index can only turn negative through int overflow; the helper reports that, and
            // the throw marks the branch as ending.
            if (index < 0) {
                CollectionHelper.throwIndexOverflow();
                throw null;
            } else {
                String next = (String)label;
                // Taking min and max keeps start left of end even when the mapping or the values
                // run in reverse. For example, boundaries mapped to 100 and 40 give start 40, end
                // 100 and width 60.
                float start = Math.min(ItemsFetcher.interpolateFraction(minValue, maxValue, reversed, padding, ((Number)values.get(index)).doubleValue()), ItemsFetcher.interpolateFraction(minValue, maxValue, reversed, padding, ((Number)values.get(index + 1)).doubleValue()));
                float end = Math.max(ItemsFetcher.interpolateFraction(minValue, maxValue, reversed, padding, ((Number)values.get(index)).doubleValue()), ItemsFetcher.interpolateFraction(minValue, maxValue, reversed, padding, ((Number)values.get(index + 1)).doubleValue()));
                float width = end - start;
                MutableState state = valueState;
                // The bar holding the current value gets the theme's surfaceAlt colour, with
                // values[i] inclusive and values[i+1] exclusive. The other bars alternate between
                // two fixed colours by index parity.
                long color = ((Number) state.getValue()).doubleValue() >= ((Number)values.get(index)).doubleValue() && ((Number) state.getValue()).doubleValue() < ((Number)values.get(index + 1)).doubleValue() ? ThemePresets.getCurrentTheme().surfaceAlt : TextStyles.argbColor(index % 2 == 0 ? 865623295 : 580410623);
                // Top-left corner packed as x in the high 32 bits and y in the low 32 bits: one
                // pixel in from start and 10 down, so neighbouring bars keep a 2-pixel gap.
                long topLeft = Float.floatToRawIntBits(start + 1.0f);
                topLeft = ((long) Float.floatToRawIntBits(10.0f) & 0xFFFFFFFFL) | topLeft << 32;
                // Size is width less 2, floored at 1 so a very thin bar still shows, by height
                // less 20, leaving 10 at top and bottom. The corner radius is 14 on both axes.
                DrawContext.drawBox(drawContext, color, topLeft, (((long)Float.floatToRawIntBits(Math.max(width - 2.0f, 1.0f)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat - 20.0f) & 0xFFFFFFFFL))), (((long) Float.floatToRawIntBits(14.0f) << 32) | (((long)Float.floatToRawIntBits(14.0f) & 0xFFFFFFFFL))), null, 240);
                // Room for the caption after 4 pixels on each side. In the example, width 60 gives
                // 52, which passes the test below; bars narrower than 21 pixels get no text.
                int i = (int)(width - 8.0f);
                if (i > 12) {
                    AnnotationHelper annotations = new AnnotationHelper(next);
                    TextStyle textStyle = new TextStyle(ColorUtils.defaultColor, ScreenHelper.packInt(13), null, null, 0L, 0, 0, 0L, null, 16777212);
                    long widthMin = ConstraintPacking.pack(0, i, 0, 0, 13);
                    LayoutDirection layoutDirection = style.layoutDirection;
                    Density density = style.density;
                    FontResolver resolver = style.fontFamily;
                    PaintState cache = style.cache;
                    TextLayoutInput textLayoutInput = new TextLayoutInput(annotations, textStyle, EmptyList.INSTANCE, 1, true, 1, density, layoutDirection, resolver, widthMin);
                    LineMetrics line = null;
                    // With a PaintState the layout is looked up first: in its CacheMap payload
                    // when there is one, otherwise by comparing against the single stored last
                    // key.
                    if (cache != null) {
                        LayoutKey key = new LayoutKey(textLayoutInput);
                        CacheMap cachedValue = (CacheMap) cache.payload;
                        LineMetrics cachedMetrics = null;
                        if (cachedValue != null) {
                            cachedMetrics = (LineMetrics)cachedValue.get(key);
                        } else if (ErrorMapper.objectsEqual(cache.lastKey, key)) {
                            cachedMetrics = (LineMetrics) cache.lastValue;
                        }
                        if (cachedMetrics != null) {
                            LineIndex lineIndex = cachedMetrics.lineIndex;
                            // A cached result whose paragraph is empty is not reused, and the text
                            // is laid out again.
                            if (!lineIndex.paragraph.isEmpty()) {
                                line = cachedMetrics;
                            }
                        }
                    }
                    LineMetrics lineMetrics;
                    if (line != null) {
                        LineIndex lineIndex = line.lineIndex;
                        // A hit reuses the laid-out paragraph but wraps it in new metrics for this
                        // input. Its size is rounded up to whole pixels and clamped to the
                        // constraints.
                        lineMetrics = new LineMetrics(textLayoutInput, lineIndex, ConstraintPacking.clamp(widthMin, ((long) (int) (float) Math.ceil(lineIndex.width) << 32) | ((int) (float) Math.ceil(lineIndex.height) & 4294967295L)));
                    } else {
                        TextStyle mergeStyle = GoogleAuthApi.mergeStyle(textStyle, layoutDirection);
                        RequestBuilder paragraphIntrinsics = new RequestBuilder(annotations, density, resolver, mergeStyle, EmptyList.INSTANCE, true);
                        int minWidth = ConstraintUtils.getMinWidth(widthMin);
                        int maxWidth = ConstraintUtils.hasMaxWidth(widthMin) ? ConstraintUtils.getMaxWidth(widthMin) : Integer.MAX_VALUE;
                        // When min and max width differ, the layout width shrinks to the text's
                        // intrinsic width, rounded up and kept within that range, so a short
                        // caption is not laid out across the full room.
                        if (minWidth != maxWidth) {
                            maxWidth = GoogleAuthApi.coerceIn((int)(float)Math.ceil((double)paragraphIntrinsics.getIntrinsicWidth()), minWidth, maxWidth);
                        }
                        LineIndex layoutHelper = new LineIndex(paragraphIntrinsics, ListUtil.fixedConstraints(0, maxWidth, 0, ConstraintUtils.getMaxHeight(widthMin)), 1, 1);
                        lineMetrics = new LineMetrics(textLayoutInput, layoutHelper, ConstraintPacking.clamp(widthMin, ((long) (int) (float) Math.ceil((double)layoutHelper.width) << 32) | ((int) (float) Math.ceil((double)layoutHelper.height) & 4294967295L)));
                        // The fresh result goes into the map payload, or it replaces the single
                        // last key and value when there is no map.
                        if (cache != null) {
                            CacheMap hashMap = (CacheMap) cache.payload;
                            if (hashMap != null) {
                                hashMap.put(new LayoutKey(textLayoutInput), lineMetrics);
                            } else {
                                cache.lastKey = new LayoutKey(textLayoutInput);
                                cache.lastValue = lineMetrics;
                            }
                        }
                    }
                    // Sum of both bar edges; halving it minus the text width centres the text. For
                    // example, (40 + 100 - 30) / 2 = 55 places 30-pixel-wide text centred at 70.
                    float span = start + end;
                    float textWidth = (int) (lineMetrics.size >> 32);
                    float textHeight = (int) (lineMetrics.size & 4294967295L);
                    // centre the label horizontally over the bar and vertically in the chart
                    long startOffset = (((long) Float.floatToRawIntBits((span - textWidth) / 2.0f) << 32) | (4294967295L & Float.floatToRawIntBits((intBitsToFloat - textHeight) / 2.0f)));
                    long num = ColorValue.UNSPECIFIED;
                    TextLayoutInput layoutInput = lineMetrics.input;
                    LinkAnnotation linkAnnotation = layoutInput.textStyle.annotation;
                    TextShadow shadow = linkAnnotation.shadow;
                    TextDecoration textDecoration = linkAnnotation.decoration;
                    DrawStyle2 drawStyle = linkAnnotation.drawStyle;
                    PaintState canvasState = drawContext.getCanvasState();
                    // The canvas state is saved before translating and clipping. The finally block
                    // restores it, so a failure while drawing does not leave later drawing shifted
                    // or clipped.
                    long saveLayer = canvasState.save();
                    canvasState.getDensityScope().reset();
                    try {
                        ((NativeCanvas) canvasState.payload).setPosition(Float.intBitsToFloat((int)(startOffset >> 32)), Float.intBitsToFloat((int)(startOffset & 0xFFFFFFFFL)));
                        // Overflowing text is clipped to its measured box unless the input's
                        // overflow mode is 3.
                        if (lineMetrics.isOverflowing() && layoutInput.overflow != 3) {
                            NativeCanvas.clipCorners((NativeCanvas) canvasState.payload, textWidth, textHeight, 16);
                        }
                        TextStyle drawnStyle = layoutInput.textStyle;
                        Fill brush = drawnStyle.annotation.shader.getBrush();
                        LineIndex layoutHelperIndex = lineMetrics.lineIndex;
                        // A brush is used only when the style has one and num equals 16. Otherwise
                        // the text is drawn in num, or in the style's colour when num is 16.
                        if (brush != null && num == 16L) {
                            DensityScope densityScope = drawContext.getCanvasState().getDensityScope();
                            float alpha = Float.NaN;
                            if (Float.isNaN(Float.NaN)) {
                                alpha = drawnStyle.annotation.shader.getAlpha();
                            }
                            layoutHelperIndex.drawWithBrush(densityScope, brush, alpha, shadow, textDecoration, drawStyle);
                        } else {
                            layoutHelperIndex.draw(drawContext.getCanvasState().getDensityScope(), ScreenHelper.multiplyAlpha(Float.NaN, num != 16L ? num : drawnStyle.getColor()), shadow, textDecoration, drawStyle);
                        }
                    } finally {
                        CanvasRestore.restore(canvasState, saveLayer);
                    }
                }
                index = nextIndex;
            }
        }
        int valueIndex = 0;
        // Each boundary value gets a vertical tick from y 4 to height less 4 and a dot 8 above the
        // bottom. The selected one uses line width 5 and radius 9 instead of 3 and 6.
        for (Object value : values) {
            int nextValueIndex = valueIndex + 1;
            if (valueIndex < 0) {
                CollectionHelper.throwIndexOverflow();
                throw null;
            } else {
                float fraction = ItemsFetcher.interpolateFraction(minValue, maxValue, reversed, padding, ((Number) value).doubleValue());
                boolean selected = valueIndex == selectedIndex;
                DrawContext.drawLine(drawContext, selected ? ThemePresets.getCurrentTheme().textSecondary : ColorValue.fromArgb(2583691263L), (((long) Float.floatToRawIntBits(fraction) << 32) | (4294967295L &  Float.floatToRawIntBits(4.0f))), (((long)(Float.floatToRawIntBits(fraction)) << 32) | (4294967295L & Float.floatToRawIntBits(intBitsToFloat - 4.0f))), selected ? 5.0f : 3.0f, 0, 496);
                long color = selected ? ThemePresets.getCurrentTheme().textSecondary : ColorUtils.defaultColor;
                float radius = selected ? 9.0f : 6.0f;
                long center = ((long) Float.floatToRawIntBits(fraction) << 32) | ((long) Float.floatToRawIntBits(intBitsToFloat - 8.0f) & 0xFFFFFFFFL);
                DrawContext.drawCircle(drawContext, color, radius, center, 0.0f, null, 120);
                valueIndex = nextValueIndex;
            }
        }
        double doubleValue = ((Number)valueState.getValue()).doubleValue();
        // The marker is drawn only when the current value lies within minValue and maxValue,
        // inclusive. It spans the full height at width 2.
        if (minValue <= doubleValue && doubleValue <= maxValue) {
            DrawContext.drawLine(drawContext, ThemePresets.getCurrentTheme().accent, ((long) Float.floatToRawIntBits(ItemsFetcher.interpolateFraction(minValue, maxValue, reversed, padding, ((Number)this.valueState.getValue()).doubleValue())) << 32 | ((long)Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL)), ((long)Float.floatToRawIntBits(ItemsFetcher.interpolateFraction(minValue, maxValue, reversed, padding, ((Number)valueState.getValue()).doubleValue())) << 32 | ((long)Float.floatToRawIntBits(intBitsToFloat) & 0xFFFFFFFFL)), 2.0f, 0, 496);
        }
        return Unit.INSTANCE;
    }
}
