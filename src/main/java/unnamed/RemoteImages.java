package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.RememberObserver;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * An image composable for any image the app shows: a drawable resource id (an Integer) is shown at
 * once; an address (a String or Uri: http(s), content: or file:) is loaded by the app's
 * {@link ImageLoader} off the main thread and shown when it arrives, nothing until then or when it
 * can't be read.
 */
public final class RemoteImages {
    private static final int KEY = -2071356416;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RemoteImages() {
    }

    /**
     * Shows the image of model in the node's bounds, scaled by scale (fitting whole when null) and
     * placed by alignment (centred when null). The description is not drawn; it describes the node
     * to accessibility and the screen dump. Bit 4 of defaults leaves out the modifier.
     */
    public static void load(Object model, String description, Modifier modifier, BoxAlignment alignment,
            ContentScale scale, Composer composer, int changed, int defaults) {
        load(model, description, modifier, alignment, scale, null, composer, changed, defaults);
    }

    /**
     * {@link #load} that also calls onLoaded with {@code true} once the image is there (a tile
     * fades it in then).
     */
    public static void load(Object model, String description, Modifier modifier, BoxAlignment alignment,
            ContentScale scale, Function1 onLoaded, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(KEY);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        boolean modelChanged = composer.changed(model);
        Object remembered = composer.rememberedValue();
        if (modelChanged || remembered == EmptyMarker.INSTANCE) {
            remembered = new Request(context, model);
            composer.updateRememberedValue(remembered);
        }
        ((Request) remembered).onLoaded = onLoaded;
        Drawable drawable = (Drawable) ((Request) remembered).image.getValue();
        Modifier base = modifier != null && (defaults & 4) == 0 ? modifier : EmptyModifier.INSTANCE;
        if (description != null) {
            base = Semantics.semantics(base, false, (Function1) builder -> {
                ((Builder2) builder).set(ContentTags.CONTENT_DESCRIPTION, description);
                return Unit.INSTANCE;
            });
        }
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, base.then(
                new ImageElement(drawable, alignment != null ? alignment : BoxAlignment.CENTER, scale, null)));
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            load(model, description, modifier, alignment, scale, onLoaded, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }

    /**
     * The image of one model, held in snapshot state so the composable shows it once loaded. The
     * load starts when the request is remembered; a forgotten request drops a late result.
     */
    private static final class Request implements RememberObserver {
        final Context context;
        final Object model;
        final StateValue image;
        /** Told when the image is there; the latest composition's callback. */
        Function1 onLoaded;
        private volatile boolean forgotten;

        Request(Context context, Object model) {
            this.context = context;
            this.model = model;
            this.image = ComposerHelpers.mutableStateOf(
                    model instanceof Integer ? context.getDrawable(((Integer) model).intValue()) : null);
        }

        @Override
        public void onRemembered() {
            if (model == null || model instanceof Integer) {
                return;
            }
            Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                Bitmap bitmap = ImageLoader.load(context, uri);
                if (bitmap != null) {
                    MAIN.post(() -> {
                        if (!forgotten) {
                            image.setValue(new BitmapDrawable(context.getResources(), bitmap));
                            if (onLoaded != null) {
                                onLoaded.invoke(Boolean.TRUE);
                            }
                        }
                    });
                }
            });
        }

        @Override
        public void onForgotten() {
            forgotten = true;
        }

        @Override
        public void onAbandoned() {
            forgotten = true;
        }
    }

    /** A drawable drawn scaled and aligned in its node, through the colour filter when one is given. */
    static final class ImageElement extends ModifierElement {
        final Drawable drawable;
        final BoxAlignment alignment;
        final ContentScale scale;
        final android.graphics.ColorFilter filter;

        ImageElement(Drawable drawable, BoxAlignment alignment, ContentScale scale, android.graphics.ColorFilter filter) {
            this.drawable = drawable;
            this.alignment = alignment;
            this.scale = scale;
            this.filter = filter;
        }

        @Override
        public ModifierNode createNode() {
            ImageNode node = new ImageNode();
            node.element = this;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((ImageNode) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ImageElement && ((ImageElement) other).drawable == drawable
                    && ((ImageElement) other).alignment == alignment && ((ImageElement) other).scale == scale
                    && ((ImageElement) other).filter == filter;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(drawable, alignment, scale, filter);
        }
    }

    /** Draws the drawable scaled and aligned in the node, clipped to the node's bounds. */
    private static final class ImageNode extends ModifierNode implements DrawModifier {
        ImageElement element;

        @Override
        public void draw(DrawContext scope) {
            scope.drawContent();
            Drawable drawable = element.drawable;
            if (drawable == null) {
                return;
            }
            int width = Math.round(scope.width);
            int height = Math.round(scope.height);
            int imageWidth = drawable.getIntrinsicWidth();
            int imageHeight = drawable.getIntrinsicHeight();
            Canvas canvas = scope.canvas;
            int saved = canvas.save();
            canvas.clipRect(0, 0, width, height);
            if (imageWidth > 0 && imageHeight > 0) {
                float scaleX = Math.min((float) width / imageWidth, (float) height / imageHeight);
                float scaleY = scaleX;
                if (element.scale != null) {
                    long factor = element.scale.computeScaleFactor(packFloats(imageWidth, imageHeight),
                            packFloats(width, height));
                    scaleX = Float.intBitsToFloat((int) (factor >> 32));
                    scaleY = Float.intBitsToFloat((int) factor);
                }
                int drawnWidth = Math.round(imageWidth * scaleX);
                int drawnHeight = Math.round(imageHeight * scaleY);
                long offset = element.alignment.align((long) drawnWidth << 32 | drawnHeight & 0xFFFFFFFFL,
                        (long) width << 32 | height & 0xFFFFFFFFL, scope.layoutDirection);
                int x = (int) (offset >> 32);
                int y = (int) offset;
                drawable.setBounds(x, y, x + drawnWidth, y + drawnHeight);
            } else {
                // No size of its own (a colour, for example): it covers the node.
                drawable.setBounds(0, 0, width, height);
            }
            drawable.setColorFilter(element.filter);
            drawable.draw(canvas);
            drawable.setColorFilter(null);
            canvas.restoreToCount(saved);
        }

        /** A size packed as two float bit patterns, width high, as {@link ContentScale} takes it. */
        private static long packFloats(float width, float height) {
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        }
    }

    /** {@link #load} for a modifier held under its {@link UiModifier} name (the genjutsu cards'). */
    public static void load(Object model, String description, UiModifier modifier, BoxAlignment alignment,
            ContentScale scale, Composer composer, int changed, int defaults) {
        load(model, description, (Modifier) modifier, alignment, scale, composer, changed, defaults);
    }
}
