package unnamed;

import android.graphics.Canvas;

import java.util.function.Supplier;

/**
 * The scope a graphics-layer block runs in: the block sets the layer's scale, rotation, alpha,
 * pivot, outline shape, clipping and blur, and reads the layer's size and density. Values start
 * at those of an untouched layer (scale 1, no rotation, opaque, pivot at the centre).
 */
public final class DrawContext2 implements FloatContext {
    /** The layer's size, packed (width float bits high, height low). */
    public final long size;
    /** Pixels per dp of the layer, read at the time the block asks for it. */
    public final Supplier<Float> dimension;
    private final FloatContext density;

    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    /** Rotation about the z axis, in degrees clockwise. */
    public float rotationZ;
    /** How far the layer is moved, in pixels, before it is rotated and scaled. */
    public float translationX;
    public float translationY;
    /** The pivot as fractions of the size, packed like an offset; half and half is the centre. */
    public long transformOrigin = TransformOrigins.of(0.5f, 0.5f);
    public ShapeParams shape = ShapeParams.RECTANGLE;
    public boolean clip;
    /** The blur applied to the layer's pixels, or null for none. */
    public RenderEffectSpec renderEffect;

    public DrawContext2(FloatContext density, long size) {
        this.density = density;
        this.size = size;
        this.dimension = density::getDensity;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /** Scales both axes by the same factor. */
    public void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /** Moves the layer down by the pixels (up when negative). */
    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    /** Rotation about the z axis, in degrees clockwise. */
    public void setRotation(float degrees) {
        this.rotationZ = degrees;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    /** The outline shape that clipping (and the blur's edges) follow. */
    public void setStyle(ShapeParams shape) {
        this.shape = shape;
    }

    /** Whether the layer clips what it draws to its outline shape. */
    public void setClip(boolean clip) {
        this.clip = clip;
    }

    /** The blur of the layer's pixels; null removes it. */
    public void setShadow(RenderEffectSpec blur) {
        this.renderEffect = blur;
    }

    /**
     * Applies the layer to a canvas: moves it by the translation, rotates and scales it about the
     * pivot, then clips it to the outline shape when clip is set. The caller saves the canvas
     * before and restores it after drawing the layer's content.
     */
    public void transform(Canvas canvas) {
        float width = NativeCanvas.x(size);
        float height = NativeCanvas.y(size);
        float pivotX = NativeCanvas.x(transformOrigin) * width;
        float pivotY = NativeCanvas.y(transformOrigin) * height;
        canvas.translate(translationX, translationY);
        canvas.rotate(rotationZ, pivotX, pivotY);
        canvas.scale(scaleX, scaleY, pivotX, pivotY);
        if (clip) {
            canvas.clipPath(shape.path(0f, 0f, width, height, this));
        }
    }

    /** Moves the layer right by the pixels (left when negative). */
    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }
}
