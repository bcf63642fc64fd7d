package unnamed;

import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;

/**
 * Node of {@link GraphicsLayerElement}: draws what it wraps moved, rotated and scaled about the
 * pivot, turned in perspective by the rotations about the x and y axes (seen from the camera
 * distance), clipped to the outline shape when clip is set, and faded by alpha. The values come
 * from the element; {@link #layerInvalidator} writes them into the layer's scope on each draw.
 * When the layer needs its own buffer (alpha below 1, a blend mode other than source over, a
 * colour filter, or compositing strategy 1, offscreen) the content is drawn into one and
 * composited with those. The host draws on a plain canvas, without the render nodes that blurs
 * and elevation shadows need, so those values are carried and compared but not drawn.
 */
final class GraphicsLayerNode extends ModifierNode implements DrawModifier {
    /** Compositing strategy that always draws the layer into its own buffer first. */
    private static final int OFFSCREEN = 1;

    float scaleX;
    float scaleY;
    float alpha;
    float translationX;
    float translationY;
    float shadowElevation;
    float rotationX;
    float rotationY;
    float rotationZ;
    float cameraDistance;
    long transformOrigin;
    ShapeParams shape;
    boolean clip;
    RenderEffectSpec renderEffect;
    long ambientShadowColor;
    long spotShadowColor;
    int compositingStrategy;
    int blendMode;
    ColorFilterHolder colorFilter;
    Outsets outsets;
    /** Writes this node's values into the layer's scope before each draw. */
    LayerInvalidator layerInvalidator;

    @Override
    public void draw(DrawContext scope) {
        DrawContext2 layer = new DrawContext2(scope, scope.getSize());
        layerInvalidator.invoke(layer);
        Canvas canvas = scope.canvas;
        int save = canvas.save();
        layer.transform(canvas);
        if (rotationX != 0f || rotationY != 0f) {
            rotateInDepth(canvas, layer);
        }
        if (layer.alpha < 1f || blendMode != BlendModes.SRC_OVER || colorFilter != null
                || compositingStrategy == OFFSCREEN) {
            canvas.saveLayer(0f, 0f, scope.width, scope.height, layerPaint(layer.alpha));
        }
        scope.drawContent();
        canvas.restoreToCount(save);
    }

    /** Turns the canvas about the x and y axes through the layer's pivot, in perspective. */
    private void rotateInDepth(Canvas canvas, DrawContext2 layer) {
        float pivotX = NativeCanvas.x(layer.transformOrigin) * NativeCanvas.x(layer.size);
        float pivotY = NativeCanvas.y(layer.transformOrigin) * NativeCanvas.y(layer.size);
        Camera camera = new Camera();
        // The distance is in the camera's own units (inches; 8 is the camera's default).
        camera.setLocation(0f, 0f, -cameraDistance);
        camera.rotateX(rotationX);
        camera.rotateY(rotationY);
        Matrix matrix = new Matrix();
        camera.getMatrix(matrix);
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
        canvas.concat(matrix);
    }

    /** The paint the layer's buffer is composited with: its alpha, blend mode and colour filter. */
    private Paint layerPaint(float alpha) {
        Paint paint = new Paint();
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            paint.setBlendMode(BlendModes.toPlatform(blendMode));
        }
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.colorFilter);
        }
        return paint;
    }
}
