/*
 * TextPaint that remembers the last decoration, shadow, draw style, colour and brush it applied,
 * so repeat calls with equal values mostly skip re-applying them. forStyle builds one from a
 * TextStyle and a density. Solid colours and shader brushes share state: setting a colour clears
 * any shader and brush, and installing a shader brush clears the remembered colour. The
 * TextPaintDelegate is created on first use and then reused.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public TextPaintDelegate helper;
    public TextDecoration decoration;
    /**
     * Last colour passed through applyColor. applyColorSpec does not update it.
     */
    public int colorArgb;
    public TextShadow shadow;
    /**
     * Last packed colour set by applyColorSpec. It is cleared when a shader brush is installed, so
     * the next colour is applied again even if it is equal.
     */
    public ColorValue colorSpec;
    public Fill brush;
    /**
     * Lazily builds the shader for brush at shaderSize. All three fields are reset together when a
     * solid colour or a null fill is applied.
     */
    public LazyValue shaderLazy;
    public SizeSpec shaderSize;
    public DrawStyle2 drawStyle;

    public final void setDecoration(TextDecoration textDecoration) {
        if (textDecoration != null) {
            TextDecoration previous = this.decoration;
            boolean changed = previous == null || !ErrorMapper.objectsEqual(previous, textDecoration);
            // Mask bit 1 selects underline and bit 2 selects strike-through, tested independently:
            // mask 3 turns both on, and mask 2 turns on only strike-through.
            if (this.decoration == null || changed) {
                this.decoration = textDecoration;
                ((TextPaint) this).setUnderlineText((textDecoration.mask | 1) == textDecoration.mask);
                ((TextPaint) this).setStrikeThruText((this.decoration.mask | 2) == this.decoration.mask);
            }
        }
    }

    public final TextPaintDelegate getHelper() {
        TextPaintDelegate textPaintDelegate = this.helper;
        if (textPaintDelegate == null) {
            textPaintDelegate = new TextPaintDelegate(this);
            this.helper = textPaintDelegate;
        }
        return textPaintDelegate;
    }

    /**
     * The delegate is skipped when the ARGB int equals the paint's current color.
     */
    public final void applyColor(int color) {
        if (color == getColor()) return;
        this.getHelper().setColorInt(color);
        this.colorArgb = color;
    }

    /**
     * A null fill clears all shader state. A solid Brush becomes an alpha-scaled colour, a
     * ShaderBrush installs a cached shader, and any other fill goes to NoMatchingBranch.fail.
     */
    public final void applyBrush(Fill fill, long size, float alpha) {
        if (fill == null) {
            this.shaderLazy = null;
            this.brush = null;
            this.shaderSize = null;
            super.setShader(null);
        } else {
            if (fill instanceof Brush) {
                Brush solid = (Brush) fill;
                this.applyColorSpec(ScreenHelper.multiplyAlpha(alpha, solid.color));
            } else if (fill instanceof ShaderBrush) {
                // The shader is rebuilt only when the fill or the size differs from the cached
                // one. Otherwise the same lazy shader is reused.
                boolean unchanged = false;
                if (ErrorMapper.objectsEqual(this.brush, fill)) {
                    SizeSpec currentSize = this.shaderSize;
                    unchanged = currentSize == null ? false : SizeSpec.sizeEquals(currentSize.size, size);
                }
                // the sentinel size value leaves the cached shader as it is
                if (!unchanged && size != 9205357640488583168L) {
                    this.brush = fill;
                    this.shaderSize = new SizeSpec(size);
                    this.shaderLazy = ComposerHelpers.lazyValue(new ShaderFactory(fill, size));
                }
                TextPaintDelegate delegate = this.getHelper();
                LazyValue lazy = this.shaderLazy;
                delegate.setShader(lazy != null ? (Shader) lazy.getValue() : null);
                this.colorSpec = null;
                // Here alpha is applied to the whole paint, whereas the solid branch folds it into
                // the colour.
                PermissionChecker.applyAlpha(this, alpha);
            } else {
                NoMatchingBranch.fail();
            }
        }
    }

    public final void applyColorSpec(long color) {
        ColorValue current = this.colorSpec;
        boolean valueChanged = current == null || !ColorValue.equalColors(current.value, color);
        // A colour of 16L is ignored, like an unchanged colour, and leaves the shader state as it
        // is. A new colour drops the shader so the colour is what draws.
        if (valueChanged && color != 16L) {
            this.colorSpec = new ColorValue(color);
            ((TextPaint) this).setColor(TextStyles.toArgb(color));
            this.shaderLazy = null;
            this.brush = null;
            this.shaderSize = null;
            super.setShader(null);
        }
    }

    public final void setDrawStyle(DrawStyle2 style) {
        if (style != null) {
            DrawStyle2 current = this.drawStyle;
            boolean valueChanged = current == null || !ErrorMapper.objectsEqual(current, style);
            // FillStyle switches the paint to FILL. DrawSettings set delegate style 1 and copy
            // cap, miter, width, join and path effect. Any other style goes to
            // NoMatchingBranch.fail.
            if (this.drawStyle == null || valueChanged) {
                this.drawStyle = style;
                if (style.equals(FillStyle.INSTANCE)) {
                    ((Paint) this).setStyle(Paint.Style.FILL);
                } else if (style instanceof DrawSettings) {
                    this.getHelper().setStyle(1);
                    TextPaintDelegate delegate = this.getHelper();
                    DrawSettings settings = (DrawSettings) style;
                    delegate.setCap(settings.cap);
                    TextPaintDelegate delegate2 = this.getHelper();
                    float miter = settings.miter;
                    ((Paint) delegate2.paint).setStrokeMiter(miter);
                    this.getHelper().setWidth(settings.width);
                    this.getHelper().setJoin(settings.join);
                    this.getHelper().setPathEffect(settings.effect);
                } else {
                    NoMatchingBranch.fail();
                }
            }
        }
    }

    public final void setShadow(TextShadow textShadow) {
        if (textShadow != null) {
            TextShadow current = this.shadow;
            boolean changed = current == null || !ErrorMapper.objectsEqual(current, textShadow);
            if (this.shadow == null || changed) {
                this.shadow = textShadow;
                if (textShadow.equals(TextShadow.NONE)) {
                    ((TextPaint) this).clearShadowLayer();
                } else {
                    textShadow = this.shadow;
                    float radius = textShadow.blurRadius;
                    current = this.shadow;
                    long packed = current.offset;
                    float dx = Float.intBitsToFloat((int) (packed >> 32));
                    // The offset packs x in the high 32 bits and y in the low 32 bits, each as raw
                    // float bits.
                    float dy = Float.intBitsToFloat((int) (packed & -1L));
                    packed = current.color;
                    // Paint.setShadowLayer removes the shadow at radius 0, so a zero blur is
                    // raised to the smallest positive float to keep a sharp shadow.
                    if (radius == 0.0f) {
                        radius = Float.MIN_VALUE;
                    }
                    ((TextPaint) this).setShadowLayer(radius, dx, dy, TextStyles.toArgb(packed));
                }
            }
        }
    }

    public StyledTextPaint(int flags) {
        super(flags);
    }

    /**
     * A paint with the style's size, colour, typeface, letter spacing in pixels, shadow and draw
     * style (filled unless the style strokes the glyphs).
     */
    public static StyledTextPaint forStyle(TextStyle style, FloatContext density) {
        StyledTextPaint paint = new StyledTextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // A font size of 0 or in em units falls back to the default. The sp value is then scaled
        // to pixels: 14 sp at font scale 1.0 and density 2.0 gives 28 px.
        float sizeSp = style.fontSize != 0L && !TextStyle.isEm(style.fontSize)
                ? TextStyle.unitValue(style.fontSize) : TextElement.DEFAULT_FONT_SIZE_SP;
        paint.setTextSize(sizeSp * density.getFontScale() * density.getDensity());
        long color = ColorValue.isSpecified(style.color) ? style.color : ColorValue.BLACK;
        paint.applyColorSpec(color);
        paint.setShadow(style.shadow);
        paint.setDrawStyle(style.drawStyle);
        // A family that is not a Typeface falls back to Typeface.DEFAULT, and a null weight falls
        // back to FontWeight.NORMAL. The italic flag is always false.
        Typeface family = style.fontFamily instanceof Typeface ? (Typeface) style.fontFamily : Typeface.DEFAULT;
        int weight = style.fontWeight != null ? style.fontWeight.weight : FontWeight.NORMAL.weight;
        paint.setTypeface(Typeface.create(family, weight, false));
        if (style.letterSpacing != 0L) {
            float value = TextStyle.unitValue(style.letterSpacing);
            // Paint letter spacing is in ems, so em values pass through unchanged. Other values
            // are converted to pixels and divided by the text size: 2 at font scale 1 and density
            // 2 with 28 px text gives 4 / 28 ≈ 0.143.
            paint.setLetterSpacing(TextStyle.isEm(style.letterSpacing) ? value
                    : value * density.getFontScale() * density.getDensity() / paint.getTextSize());
        }
        return paint;
    }
}
