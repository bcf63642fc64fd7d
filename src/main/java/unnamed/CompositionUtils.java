/*
 * Static helpers for a Compose screen where the user picks a template or an own video, adds photos
 * and a prompt, and submits them, plus animated-visibility machinery and small utilities: hex
 * digits, stream copying, row-major 4x4 matrices, WAV chunk checks and drawable rasterizing.
 * animatedVisibility and animatedVisibilityWithDefaults build a boolean transition and go through
 * animatedVisibilityForTransition to animatedEnterExit, which uses targetPhase to drive a child
 * transition. templateListScreen loads the catalog, lists cards through TemplateListContent and
 * templateCard, and switches to templateEditor once a template or the own-video choice is set.
 * Every composable ends by giving its restart scope a nested object that runs it again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import unnamed.genjutsu.ImageSource;
import unnamed.genjutsu.PhotoSlot;
import kotlin.collections.IntIterator;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.channels.BufferOverflow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A holder only: every member is static. The nested classes either rerun these composables for
 * their restart scopes or build list content and chips that call back into the static methods.
 */
public abstract class CompositionUtils {
    public static ConfigTriple currentTriple;
    /**
     * Lower-case hex digits indexed by their nibble value; hexDigitValue is the inverse for these
     * characters, e.g. 'c' sits at index 12 and hexDigitValue('c') returns 12.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Set by its own initializer, which runs before the static block below because static
     * initializers run in textual order, so CONTAINER_SHAPE copies a value that is already
     * assigned.
     */
    public static final ShapeToken CORNER_FULL = ShapeToken.CornerFull;
    /**
     * FIRST_CONTENT through FOURTEENTH_CONTENT are each built once in the static block: a lambda
     * object whose int argument selects its behaviour inside its own class, wrapped with a fixed
     * key and false as the second argument.
     */
    public static final ComposableContent FIRST_CONTENT;
    public static final ComposableContent SECOND_CONTENT;
    public static final ComposableContent THIRD_CONTENT;
    public static final ComposableContent FOURTH_CONTENT;
    public static final ComposableContent FIFTH_CONTENT;
    public static final ComposableContent SIXTH_CONTENT;
    public static final ComposableContent SEVENTH_CONTENT;
    public static final ComposableContent EIGHTH_CONTENT;
    public static final ComposableContent NINTH_CONTENT;
    public static final ComposableContent TENTH_CONTENT;
    public static final ComposableContent ELEVENTH_CONTENT;
    public static final ComposableContent TWELFTH_CONTENT;
    public static final ComposableContent THIRTEENTH_CONTENT;
    public static final ComposableContent FOURTEENTH_CONTENT;
    /**
     * Not final, so unlike the constants around it, code outside the static block may replace it
     * after class initialization.
     */
    public static Lambda1 defaultMapper;
    public static final IndexedValue SHARED_ENTRY;
    public static final ConfigTriple EMPTY_TRIPLE;
    public static final Registry REGISTRY;
    /**
     * The color tokens below pair with the opacities and sizes that follow; several entries alias
     * earlier ones instead of naming new tokens, e.g. DISABLED_COLOR is ON_SURFACE_COLOR and
     * ACTIVE_COLOR is PRIMARY_COLOR.
     */
    public static final ColorToken PRIMARY_COLOR;
    public static final ColorToken ON_SURFACE_COLOR;
    /**
     * Opacity that goes with DISABLED_COLOR; DISABLED_ALT_OPACITY holds the same 0.38, while
     * DISABLED_TRACK_OPACITY is the lower 0.12.
     */
    public static final float DISABLED_OPACITY;
    public static final ColorToken DISABLED_COLOR;
    public static final float DISABLED_ALT_OPACITY;
    public static final ColorToken DISABLED_TRACK_COLOR;
    public static final float DISABLED_TRACK_OPACITY;
    public static final ColorToken ACTIVE_COLOR;
    /**
     * CONTAINER_HEIGHT, INDICATOR_HEIGHT, HORIZONTAL_SIZE and VERTICAL_SIZE are plain floats (44,
     * 4, 16 and 4) assigned in the static block.
     */
    public static final float CONTAINER_HEIGHT;
    public static final ShapeToken CONTAINER_SHAPE;
    public static final float INDICATOR_HEIGHT;
    public static final ColorToken SECONDARY_CONTAINER_COLOR;
    public static final float HORIZONTAL_SIZE;
    public static final float VERTICAL_SIZE;
    /**
     * Both byte arrays are fourteen entries long and assigned in the static block; final fixes
     * only the array reference, so the element values themselves can still be written through
     * these public fields.
     */
    public static final byte[] PCM_GUID_SUFFIX;
    public static final byte[] ALT_GUID_SUFFIX;

    static {
        // Every blank static final above must be assigned exactly once here. An alias such as
        // DISABLED_COLOR has to stay below the assignment it reads, because reading a blank final
        // before it is assigned does not compile.
        ContentLambdaSet contentSet = new ContentLambdaSet(23);
        // Each lambda class gets its own kind number per instance, e.g. SlotContentLambda kinds 18
        // through 24 feed EIGHTH_CONTENT to FOURTEENTH_CONTENT in order.
        FIRST_CONTENT = new ComposableContent(-1196549934, false, contentSet);
        IndexedContentLambda indexedContent = new IndexedContentLambda(17);
        SECOND_CONTENT = new ComposableContent(-145214287, false, indexedContent);
        ComposableContentLambda composableContent = new ComposableContentLambda(0);
        THIRD_CONTENT = new ComposableContent(-855809972, false, composableContent);
        ComposableContentLambda composableContent1 = new ComposableContentLambda(1);
        FOURTH_CONTENT = new ComposableContent(2033965646, false, composableContent1);
        ContentBlockLambda contentBlock = new ContentBlockLambda(16);
        FIFTH_CONTENT = new ComposableContent(1300887507, false, contentBlock);
        ComposableContentLambda composableContent2 = new ComposableContentLambda(2);
        SIXTH_CONTENT = new ComposableContent(2048655882, false, composableContent2);
        ComposableContentLambda composableContent3 = new ComposableContentLambda(3);
        SEVENTH_CONTENT = new ComposableContent(236481871, false, composableContent3);
        SlotContentLambda slotContent = new SlotContentLambda(18);
        EIGHTH_CONTENT = new ComposableContent(-399653691, false, slotContent);
        SlotContentLambda slotContent1 = new SlotContentLambda(19);
        NINTH_CONTENT = new ComposableContent(-276749754, false, slotContent1);
        SlotContentLambda slotContent2 = new SlotContentLambda(20);
        TENTH_CONTENT = new ComposableContent(-1216911570, false, slotContent2);
        SlotContentLambda slotContent3 = new SlotContentLambda(21);
        ELEVENTH_CONTENT = new ComposableContent(929654895, false, slotContent3);
        SlotContentLambda slotContent4 = new SlotContentLambda(22);
        TWELFTH_CONTENT = new ComposableContent(-573347056, false, slotContent4);
        SlotContentLambda slotContent5 = new SlotContentLambda(23);
        THIRTEENTH_CONTENT = new ComposableContent(-2022904761, false, slotContent5);
        SlotContentLambda slotContent6 = new SlotContentLambda(24);
        FOURTEENTH_CONTENT = new ComposableContent(1570619558, false, slotContent6);
        defaultMapper = new IndexedFunction(24);
        SHARED_ENTRY = new IndexedValue(12);
        // One shared triple whose three parts are all null.
        EMPTY_TRIPLE = new ConfigTriple(null, null, null);
        REGISTRY = new Registry();
        PRIMARY_COLOR = ColorToken.Primary;
        ON_SURFACE_COLOR = ColorToken.OnSurface;
        DISABLED_OPACITY = 0.38F;
        // Reads ON_SURFACE_COLOR, so this line must stay after the assignment of ON_SURFACE_COLOR
        // above.
        DISABLED_COLOR = ON_SURFACE_COLOR;
        DISABLED_ALT_OPACITY = 0.38F;
        DISABLED_TRACK_COLOR = DISABLED_COLOR;
        DISABLED_TRACK_OPACITY = 0.12F;
        // Reads PRIMARY_COLOR, so it has to stay below the line that assigns PRIMARY_COLOR.
        ACTIVE_COLOR = PRIMARY_COLOR;
        CONTAINER_HEIGHT = 44.0F;
        // Reads CORNER_FULL, which its declaration initializer has already set before this block
        // runs.
        CONTAINER_SHAPE = CORNER_FULL;
        INDICATOR_HEIGHT = 4.0F;
        SECONDARY_CONTAINER_COLOR = ColorToken.SecondaryContainer;
        HORIZONTAL_SIZE = 16.0F;
        VERTICAL_SIZE = 4.0F;
        PCM_GUID_SUFFIX = new byte[]{0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};
        ALT_GUID_SUFFIX = new byte[]{0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};
    }

    /**
     * Returns true only when the node's state entry is not HIDDEN_STATE and its config carries
     * ON_CLICK or ON_LONG_CLICK; a hidden node returns false even when it has both actions.
     */
    public static final boolean hasClickAction(SemanticsItem node) {
        ContentKey stateKey = SemanticsKeys.STATE;
        Builder2 config = node.config;
        Object state = config.getOrNull(stateKey);
        // Short-circuit order: the state comparison runs first, so the two contains lookups are
        // skipped for a hidden node.
        return !CoreUtils.areEqual(state == null ? null : state, UiConstants.HIDDEN_STATE)
                && (config.contains(SemanticsActions.ON_CLICK) || config.contains(SemanticsActions.ON_LONG_CLICK));
    }

    /**
     * Composes a translation by (x, y) into matrix: scratch is rebuilt as the translation alone,
     * then multiplyMatrix stores scratch times matrix, in row-major terms, back into matrix.
     * scratch's earlier contents are lost.
     */
    public static final void translateMatrix(float[] matrix, float x, float y, float[] scratch) {
        // The reset comes first so values left in scratch by an earlier call do not leak into the
        // translation.
        MatrixOps.reset(scratch);
        MatrixOps.translate(scratch, x, y);
        multiplyMatrix(matrix, scratch);
    }

    /**
     * Accepts the input only if the first chunk has one of two container IDs and the four bytes
     * that follow hold the expected form type; other inputs give false instead of an exception,
     * and only the form-type mismatch is logged.
     */
    public static boolean isWaveHeader(ExtractorInput input) {
        // Eight bytes hold one chunk header; the same buffer is reused below for the four
        // form-type bytes.
        ParsableBytes scratch = new ParsableBytes(8);
        int chunkId = WavChunkHeader.read(input, scratch).id;
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false;
        }
        // The four peeked bytes land at the start of scratch's array, and the rewind makes readInt
        // start at them whatever position the header read left behind.
        input.peekFully(scratch.data, 0, 4);
        scratch.setPosition(0);
        int formType = scratch.readInt();
        // Any other form type is rejected with a warning that includes the number that was read.
        if (formType != 1463899717) {
            CoreUtils.logWarning("WavHeaderReader", "Unsupported form type: " + formType);
            return false;
        }
        return true;
    }

    /**
     * Turns a drawable into a bitmap of the requested config and scaled size. A BitmapDrawable's
     * own bitmap is reused when its config matches and either inexact sizes are allowed or the
     * computed scale factor is exactly 1.0; in every other case the drawable is drawn into a new
     * bitmap.
     */
    public static Bitmap toBitmap(Drawable drawable, Bitmap.Config config, PixelSize size, ScaleMode scale,
            boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or HARDWARE request is compared as ARGB_8888, the same substitution used when
            // a bitmap is created below, so an ARGB_8888 bitmap is reused for either request.
            if (bitmap.getConfig()
                    == (config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                // targetSize packs the target width in the high 32 bits and the height in the low
                // 32 bits; the shift and the mask unpack them.
                long target = CoreUtils.targetSize(bitmap.getWidth(), bitmap.getHeight(), size, scale, PixelSize.ORIGINAL);
                // A factor of exactly 1.0 means the bitmap already has the target size; any other
                // factor falls through to redrawing.
                if (CoreUtils.scaleFactor(bitmap.getWidth(), bitmap.getHeight(), (int) (target >> 32),
                        (int) (target & 0xffffffffL), scale) == 1.0) {
                    return bitmap;
                }
            }
        }
        // All sizing and drawing work on the mutate() result, and its bounds are put back after
        // drawing.
        Drawable mutable = drawable.mutate();
        // A drawable without an intrinsic size reports zero or less; each missing side falls back
        // to 512, e.g. a drawable reporting -1 by 300 is treated as 512 by 300 before scaling.
        int width = DrawableSizes.intrinsicWidth(mutable);
        int height = 512;
        if (width <= 0) {
            width = 512;
        }
        int intrinsicHeight = DrawableSizes.intrinsicHeight(mutable);
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        long target = CoreUtils.targetSize(width, height, size, scale, PixelSize.ORIGINAL);
        // The same factor scales both sides, e.g. a factor of 0.5 turns 512 by 300 into a 256 by
        // 150 bitmap after rounding.
        double factor = CoreUtils.scaleFactor(width, height, (int) (target >> 32), (int) (0xffffffffL & target), scale);
        int scaledWidth = MathUtils.roundToInt(width * factor);
        int scaledHeight = MathUtils.roundToInt(factor * height);
        // HARDWARE is replaced by ARGB_8888 because a hardware bitmap cannot be the target of a
        // software Canvas.
        Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight,
                config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        // The four bound values are copied out before setBounds, since the Rect that getBounds
        // returns can change along with the drawable.
        Rect bounds = mutable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // Setting the bounds to the bitmap's exact size makes the drawing fill the whole bitmap;
        // restoring the saved bounds afterwards leaves the drawable as the caller had it.
        mutable.setBounds(0, 0, scaledWidth, scaledHeight);
        mutable.draw(new Canvas(bitmap));
        mutable.setBounds(left, top, right, bottom);
        return bitmap;
    }

    /**
     * Accepts toIndex equal to size, as an exclusive end; only a larger value fails, e.g. toIndex
     * 5 with size 4 produces the message toIndex (5) is greater than size (4).
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        Preconditions.throwIllegalArgument(StringConcat.join("toIndex (", toIndex, ") is greater than size (", size, ")."));
    }

    /** Copies input to output; {@link #copyStream} under the theme download's name. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        return copyStream(input, output);
    }

    /**
     * Copies in 8 KiB chunks until read returns a negative count and returns the number of bytes
     * written. Neither stream is flushed or closed here; that stays with the caller.
     */
    public static final long copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read = input.read(buffer);
        // The total is a long, so copies beyond 2 GiB are still counted correctly.
        long total = 0L;
        // A read of zero bytes writes nothing and loops again; only a negative count ends the
        // copy.
        for (; read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            total += (long) read;
        }
        return total;
    }

    // Deletes plain files below a directory; directories themselves are kept.
    public static boolean deleteContents(File file) {
        // When listFiles returns null, as it does on an I/O error, the directory is reported as a
        // failure and nothing inside it is touched.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean success = true;
            // Every child is visited even after a failure: the recursive call sits on the left of
            // && so it always runs, and success only records whether any child failed.
            for (File child : files) {
                if (deleteContents(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            return success;
        }
        // The delete result is ignored, so a plain file always reports success to the parent's
        // loop.
        file.delete();
        return true;
    }

    // Dot product of row `row` of `left` with column `column` of `right` (4x4 matrices).
    public static final float matrixCell(int row, int column, float[] left, float[] right) {
        // Row-major layout: row r starts at r * 4 in left, while column c of right is read at c, c
        // + 4, c + 8 and c + 12, e.g. row 1, column 2 multiplies left[4..7] with right[2],
        // right[6], right[10] and right[14].
        int offset = row * 4;
        float sum = left[offset] * right[column];
        float sum1 = left[offset + 1] * right[4 + column] + sum;
        float sum2 = left[offset + 2] * right[8 + column] + sum1;
        return left[offset + 3] * right[12 + column] + sum2;
    }

    /**
     * Paints the paragraphs one below another: each is painted at the current origin, then the
     * canvas moves down by its height. The canvas stays translated by the sum of all heights
     * afterwards, so a caller that needs the old origin must restore it.
     */
    public static final void paintParagraphs(ParagraphList paragraphList, android.graphics.Canvas canvas, BrushSpec brush, float alpha,
            ShadowSpec shadow, DecorationSpec decoration, DrawStyleSpec drawStyle) {
        ArrayList paragraphs = paragraphList.paragraphs;
        int size = paragraphs.size();
        for (int i = 0; i < size; i++) {
            ParagraphEntry entry = (ParagraphEntry) paragraphs.get(i);
            // Every paragraph gets the same brush, alpha, shadow, decoration and draw style.
            entry.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.translate(0.0F, entry.paragraph.height);
        }
    }

    /**
     * Plain equality on two longs; colorModelName compares its packed model values through it.
     */
    public static final boolean longsEqual(long first, long second) {
        return first == second;
    }

    /**
     * Routes an exception to the context's CoroutineExceptionHandler when there is one, and to
     * LayoutUtils.handleUncaught when there is none or when the handler itself throws.
     */
    public static final void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // A WrappedDispatchException is unwrapped first, so both the handler and the fallback see
        // the wrapped exception rather than the wrapper.
        if (exception instanceof WrappedDispatchException) {
            exception = ((WrappedDispatchException) exception).wrapped;
        }
        try {
            // The lookup sits inside the try, so a failure while fetching the handler takes the
            // same combine-and-fall-back path as a failing handler.
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                // Returning here keeps a handled exception from also reaching handleUncaught
                // below.
                return;
            }
        } catch (Throwable handlerFailure) {
            // If the handler rethrew the very exception it was given, no wrapper is built and that
            // exception goes on unchanged; otherwise the handler's failure becomes the cause and
            // the original is attached as suppressed.
            if (exception != handlerFailure) {
                RuntimeException combined = new RuntimeException("Exception while trying to handle coroutine exception",
                        handlerFailure);
                SharedUtils.addSuppressed(combined, exception);
                exception = combined;
            }
            // The combined exception, or the original one, then goes to the uncaught path.
            LayoutUtils.handleUncaught(context, exception);
            return;
        }
        // Reached only when the context has no handler.
        LayoutUtils.handleUncaught(context, exception);
    }

    /**
     * Calls content with 1 as its changed flags, the same bit the restart classes below set with
     * flags | 1.
     */
    public static final void invokeComposable(Composer composer, Lambda2 content) {
        content.invoke(composer, 1);
    }

    /**
     * Finds an @-tag being typed at a collapsed caret and returns the index of its '@' paired with
     * the text after it; null comes back for a selection range, for no match, or for more than
     * twelve characters after the '@'.
     */
    public static final ValuePair findMentionQuery(TextInputValue value) {
        // The selection packs its start in the high 32 bits and its end in the low 32 bits; equal
        // halves mean a caret with no range.
        long selection = value.selection;
        int zero = TextRangeHolder.ZERO;
        int start = (int) (selection >> 32);
        RichText text = value.text;
        // Only the cut-off point is clamped into [0, length]; the collapsed-caret test below
        // compares the raw start.
        int cursor = RangeUtils.coerceIn(start, 0, text.value.length());
        if (start == (int) (selection & 0xffffffffL)) {
            // The '@' must open the text or follow whitespace and be followed by up to twelve
            // characters that are neither whitespace nor '@', ending exactly at the caret; e.g.
            // with the caret right after a@b nothing matches, because that '@' follows a letter.
            Pattern pattern = Pattern.compile("(^|\\s)@([^\\s@]{0,12})$");
            // Only the text before the caret is searched, so whatever follows the caret never
            // affects the match.
            String beforeCursor = text.value.substring(0, cursor);
            Matcher matcher = pattern.matcher(beforeCursor);
            // findMatch searches from index 0; with the end anchor in the pattern only a tag
            // touching the caret can match.
            RegexMatch match = ViewHelpers.findMatch(matcher, 0, beforeCursor);
            if (match != null) {
                String query = (String) ((GroupValues) match.groupValues()).get(2);
                // The '@' sits one character before the query, e.g. text hi @ab with the caret at
                // 6 gives query ab and start 6 - 2 - 1 = 3, the index of '@'; templateEditor
                // passes this start to its mention-insert lambda.
                Integer queryStart = cursor - query.length() - 1;
                return new ValuePair(queryStart, query);
            }
        }
        return null;
    }

    /**
     * Appends a PainterElement to modifier, with defaults acting as a bit mask: bit 4 replaces
     * alignment with a centered BoxAlign and bit 0x10 replaces alpha with 1.0, e.g. defaults 0x14
     * ignores both arguments. The other arguments are used as given.
     */
    public static UiModifier paintModifier(UiModifier modifier, ImagePainter painter, BoxAlign alignment,
            ContentScale contentScale, float alpha, android.graphics.ColorFilter colorFilter, int defaults) {
        BoxAlign resolvedAlignment = (defaults & 4) != 0 ? new BoxAlign(UiConstants.CENTER) : alignment;
        float resolvedAlpha = (defaults & 0x10) != 0 ? 1.0F : alpha;
        return modifier.then(new PainterElement(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter));
    }

    /**
     * Overwrites target with other times target, both row-major 4x4 arrays, so other ends up
     * applied on the left of target.
     */
    public static final void multiplyMatrix(float[] target, float[] other) {
        float m00 = matrixCell(0, 0, other, target);
        float m01 = matrixCell(0, 1, other, target);
        float m02 = matrixCell(0, 2, other, target);
        float m03 = matrixCell(0, 3, other, target);
        float m10 = matrixCell(1, 0, other, target);
        float m11 = matrixCell(1, 1, other, target);
        float m12 = matrixCell(1, 2, other, target);
        float m13 = matrixCell(1, 3, other, target);
        float m20 = matrixCell(2, 0, other, target);
        float m21 = matrixCell(2, 1, other, target);
        float m22 = matrixCell(2, 2, other, target);
        float m23 = matrixCell(2, 3, other, target);
        float m30 = matrixCell(3, 0, other, target);
        float m31 = matrixCell(3, 1, other, target);
        float m32 = matrixCell(3, 2, other, target);
        float m33 = matrixCell(3, 3, other, target);
        // Writes start only after all sixteen cells are known: target is also an input, and
        // writing any cell earlier would change the values the remaining cells are computed from.
        target[0] = m00;
        target[1] = m01;
        target[2] = m02;
        target[3] = m03;
        target[4] = m10;
        target[5] = m11;
        target[6] = m12;
        target[7] = m13;
        target[8] = m20;
        target[9] = m21;
        target[10] = m22;
        target[11] = m23;
        target[12] = m30;
        target[13] = m31;
        target[14] = m32;
        target[15] = m33;
    }

    /**
     * The local's value in locals: the app's map holds the provided values themselves, and the
     * key's default where none is provided.
     */
    public static final Object readLocal(LocalsMap locals, LocalKey key) {
        Object holder = locals.get(key);
        return holder;
    }

    /**
     * Reads input to its end into a new array and leaves input open.
     */
    public static final byte[] readBytes(InputStream input) throws IOException {
        // available() is only an estimate; it sizes the first buffer, at least 8192 bytes, and the
        // output still grows as needed.
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, input.available()));
        copyStream(input, output);
        byte[] bytes = output.toByteArray();
        return bytes;
    }

    public static final UiModifier gestureModifier(Lambda2 block) {
        return new GestureModifier(block);
    }

    /**
     * Walks chunk headers from the current point until one has chunkId and returns that header,
     * logging and skipping every other chunk; a chunk too large to skip with an int count ends the
     * walk with a malformed-container exception.
     */
    public static WavChunkHeader skipToChunk(int chunkId, ExtractorInput input, ParsableBytes scratch) throws ContainerFormatException {
        WavChunkHeader header = WavChunkHeader.read(input, scratch);
        int id;
        while (true) {
            id = header.id;
            if (id == chunkId) {
                return header;
            }
            // Every skipped chunk is logged with its id.
            SupportUtils.logWithId(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
            long size = header.size;
            // A skip covers the 8 header bytes plus the body, and one more byte when the body size
            // is odd, e.g. size 5 skips 14 bytes and size 6 skips 14 as well.
            long bytesToSkip = 8L + size;
            if (size % 2L != 0L) {
                bytesToSkip = 9L + size;
            }
            // skipFully takes an int, so a skip above Integer.MAX_VALUE leaves the loop for the
            // throw below, e.g. a size of 2147483640 needs 2147483648 bytes.
            if (bytesToSkip > 2147483647L) {
                break;
            }
            input.skipFully((int) bytesToSkip);
            // The next header is read into the same scratch buffer, so nothing from the previous
            // header is kept.
            header = WavChunkHeader.read(input, scratch);
        }
        throw ContainerFormatException.malformed("Chunk is too large (~2GB+) to skip; id: " + id);
    }

    /**
     * Maps one state of the parent transition to a visibility phase: Visible when visible(state)
     * holds, otherwise PreEnter or PostExit depending on whether the content counts as shown;
     * seeking and non-seeking runs decide that differently.
     */
    public static final VisibilityPhase targetPhase(StateTransition transition, Lambda1 visible, Object state,
            Composer composer) {
        // The movable group is keyed by the transition, so the remembered flag below belongs to
        // this transition's slot.
        composer.startMovableGroup(-422486566, transition);
        boolean seeking = transition.isSeeking();
        VisibilityPhase phase = VisibilityPhase.PostExit;
        VisibilityPhase visiblePhase = VisibilityPhase.Visible;
        VisibilityPhase preEnter = VisibilityPhase.PreEnter;
        // While seeking nothing is remembered: an invisible state is PreEnter when the current
        // state is invisible too, and PostExit when the current state is visible.
        if (seeking) {
            composer.startReplaceGroup(-212166497);
            // The empty group gives each branch exactly one replace group, so switching between
            // seeking and non-seeking swaps groups instead of misreading the remembered slot.
            composer.endGroup(false);
            if ((Boolean) visible.invoke(state)) {
                phase = visiblePhase;
            } else if (!(Boolean) visible.invoke(transition.currentState())) {
                phase = preEnter;
            }
        } else {
            composer.startReplaceGroup(-211886815);
            // hasBeenVisible is remembered once per slot, starts false and is only ever set to
            // true here.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 hasBeenVisible = (MutableState2) remembered;
            Object pending = transition.pendingTarget.getValue();
            // The flag turns true once the current state or a pending target is visible, e.g.
            // after the content first appears.
            if ((Boolean) visible.invoke(transition.currentState()) || pending != null && (Boolean) visible.invoke(pending)) {
                hasBeenVisible.setValue(Boolean.TRUE);
            }
            if ((Boolean) visible.invoke(state)) {
                phase = visiblePhase;
            } else if (pending != null && (Boolean) visible.invoke(pending) || !(Boolean) hasBeenVisible.getValue()) {
                phase = preEnter;
            }
            composer.endGroup(false);
        }
        // Closes the movable group opened at the start; callers wrap each call in a replace group
        // of their own.
        composer.endGroup(false);
        return phase;
    }

    /**
     * Names four known packed model values and returns Unknown for any other value, comparing
     * through longsEqual.
     */
    public static String colorModelName(long model) {
        if (longsEqual(model, 12884901888L)) {
            return "Rgb";
        }
        if (longsEqual(model, 12884901889L)) {
            return "Xyz";
        }
        if (longsEqual(model, 12884901890L)) {
            return "Lab";
        }
        if (longsEqual(model, 17179869187L)) {
            return "Cmyk";
        }
        return "Unknown";
    }

    /**
     * Builds a map of only the accepted provided values. canOverride values are always accepted;
     * others only when parent lacks the key. Parent entries are not copied in.
     */
    public static final LocalsMap mergeLocals(ProvidedLocal[] values, LocalsMap parent, LocalsMap previous) {
        LocalsMap empty = LocalsMap.EMPTY;
        LocalsMapBuilder builder = new LocalsMapBuilder(empty);
        builder.base = empty;
        for (ProvidedLocal provided : values) {
            LocalKey key = provided.key;
            // e.g. when parent already holds key K, a provided K without canOverride is left out
            // of the result, while one with canOverride goes in.
            if (provided.canOverride || !parent.containsKey(key)) {
                builder.put(key, provided.value);
            }
        }
        return builder.build();
    }

    /**
     * Shows content in a layout node while transition moves between states that visible maps to
     * shown or hidden, driving a child transition over VisibilityPhase values and building enter
     * and exit modifiers from it. Content leaves the composition once both parent and child have
     * settled hidden. flags carries a three-bit changed slot per parameter in order; a slot left
     * zero is filled here by asking the composer, 4 for changed and 2 for unchanged.
     */
    public static final void animatedEnterExit(StateTransition transition, Lambda1 visible, UiModifier modifier,
            EnterSpec enter, ExitSpec exit, Lambda2 shouldDisposeBlock, ComposableContent content, Composer composer,
            int flags) {
        MutableState2 pendingTarget = transition.pendingTarget;
        composer.startRestartGroup(-1310802509);
        int dirty;
        // The first slot (mask 6) is only computed when the caller left it zero; otherwise the
        // caller's value is kept.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(visible) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(exit) ? 16384 : 8192;
        }
        // content's slot is the one at 0x6000000; the two slots before it are filled without
        // reference to any argument here, one set outright to 0x180000 and one from
        // changedInstance(null).
        int dirty2 = ((0x30000 & flags) == 0 ? dirty | (composer.changedInstance(shouldDisposeBlock) ? 131072 : 65536)
                : dirty) | 0x180000;
        if ((0xc00000 & flags) == 0) {
            dirty2 |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        int dirty3 = (0x6000000 & flags) == 0 ? dirty2 | (composer.changedInstance(content) ? 67108864 : 33554432)
                : dirty2;
        // The body is skipped only when bit 0 is clear and every slot reads unchanged: the mask
        // holds bit 0 plus each slot's 2-bit, and 38347922 is that mask without bit 0, so any slot
        // reporting 4 breaks the equality and runs the body.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x2492493) != 38347922)) {
            MutableState2 targetState = transition.targetState;
            Object pending = pendingTarget.getValue();
            // wasVisible is remembered once per slot and starts false; the onFinished lambda is
            // built once around it.
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 wasVisible = (MutableState2) remembered;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new IndexedStateLambda(0, wasVisible);
                composer.updateRememberedValue(rememberedCallback);
            }
            Lambda0 onFinished = (Lambda0) rememberedCallback;
            int transitionBits = dirty3 & 0xe;
            int trackFlags = transitionBits | 0x30;
            // trackTransition gets the transition's own slot bits with 0x30 added, marking its
            // second argument as settled.
            AnimationDefaults.trackTransition(transition, onFinished, composer, trackFlags);
            // wasVisible turns true as soon as a pending target is visible; it feeds the removal
            // test just below.
            if (pending != null && (Boolean) visible.invoke(pending)) {
                wasVisible.setValue(Boolean.TRUE);
            }
            // Content is left out entirely only when no state in play is visible (target, current
            // or pending), the transition is idle (neither seeking nor running), and either it was
            // never visible or current already equals target; e.g. a transition that starts hidden
            // and stays hidden composes nothing.
            if (!(Boolean) visible.invoke(targetState.getValue()) && !(Boolean) visible.invoke(transition.currentState())
                    && (pending == null || !(Boolean) visible.invoke(pending))
                    && (!(Boolean) wasVisible.getValue() || CoreUtils.areEqual(transition.currentState(), targetState.getValue()))
                    && !transition.isSeeking() && !transition.isRunning()) {
                composer.startReplaceGroup(-270514673);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-273709037);
                int childBits = trackFlags & 0xe;
                // (bits ^ 6) > 4 holds only for slot value 0, so the composer is asked only when
                // the caller left the slot unknown, while a slot of 4 counts as changed directly;
                // e.g. bits 2 give 2 ^ 6 = 4 and no query.
                int transitionChanged = (childBits ^ 6) > 4 && composer.changed(transition) || (trackFlags & 6) == 4 ? 1 : 0;
                Object rememberedState = composer.rememberedValue();
                // The remembered initial state is replaced when the transition argument changed;
                // otherwise it keeps the state from the first composition.
                if (transitionChanged != 0 || rememberedState == empty) {
                    rememberedState = transition.currentState();
                    composer.updateRememberedValue(rememberedState);
                }
                // While seeking, the live current state is used in place of the remembered one.
                Object initialState = transition.isSeeking() ? transition.currentState() : rememberedState;
                composer.startReplaceGroup(2016262395);
                // Both phase lookups run inside their own replace group with the same key, and
                // targetPhase opens its own movable group within it.
                VisibilityPhase initialPhase = targetPhase(transition, visible, initialState, composer);
                composer.endGroup(false);
                Object target = targetState.getValue();
                composer.startReplaceGroup(2016262395);
                VisibilityPhase targetPhase = targetPhase(transition, visible, target, composer);
                composer.endGroup(false);
                int childFlags = childBits | 0xc00;
                int childFlagBits = childFlags & 0xe ^ 6;
                int childChanged;
                if ((childFlagBits <= 4 || !composer.changed(transition)) && (childFlags & 6) != 4) {
                    childChanged = 0;
                } else {
                    childChanged = 1;
                }
                Object rememberedChild = composer.rememberedValue();
                // A new child transition starts at initialPhase and is labelled after the parent,
                // e.g. a parent labelled Fade gives Fade > EnterExitTransition; it is rebuilt only
                // when the parent transition changed.
                if (childChanged != 0 || rememberedChild == empty) {
                    rememberedChild = new StateTransition(new TransitionStateHolder(initialPhase), transition,
                            transition.label + " > EnterExitTransition");
                    composer.updateRememberedValue(rememberedChild);
                }
                StateTransition child = (StateTransition) rememberedChild;
                // The dispose lambda ties child to transition and is rebuilt when either changed;
                // the disposable effect is keyed by the child.
                boolean disposeChanged = (childFlagBits > 4 && composer.changed(transition) || (childFlags & 6) == 4)
                        | composer.changed(child);
                Object rememberedDispose = composer.rememberedValue();
                if (disposeChanged || rememberedDispose == empty) {
                    rememberedDispose = new IndexedPairLambda(3, transition, child);
                    composer.updateRememberedValue(rememberedDispose);
                }
                EffectUtils.disposableEffect(child, (Lambda1) rememberedDispose, composer);
                // Seeking moves the child straight to the two computed phases; otherwise the child
                // only gets a new target and its seeking flag is cleared.
                if (transition.isSeeking()) {
                    child.seek(initialPhase, targetPhase);
                } else {
                    child.updateTarget(targetPhase);
                    child.seekingState.setValue(Boolean.FALSE);
                }
                if (!transition.isSeeking()) {
                    composer.startReplaceGroup(782386797);
                    // A pending parent target is turned into a phase and becomes the child's
                    // pending target; a null pending target clears it.
                    Object pendingValue = pendingTarget.getValue();
                    VisibilityPhase pendingPhase;
                    if (pendingValue == null) {
                        composer.startReplaceGroup(782437481);
                        composer.endGroup(false);
                        pendingPhase = null;
                    } else {
                        composer.startReplaceGroup(782437482);
                        composer.startReplaceGroup(2016262395);
                        pendingPhase = targetPhase(transition, visible, pendingValue, composer);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    MutableState2 childTarget = child.targetState;
                    MutableState2 childPending = child.pendingTarget;
                    Object previousPending = childPending.getValue();
                    // A reset happens only when the child had a pending phase, the parent no
                    // longer has one, and the child's target already equals its current phase.
                    int resetNeeded = previousPending != null && pendingPhase == null
                            && CoreUtils.areEqual(childTarget.getValue(), child.currentState()) ? 1 : 0;
                    childPending.setValue(pendingPhase);
                    if (resetNeeded != 0) {
                        // The child is moved back to the old pending phase: its segment runs from
                        // that phase to its target, its current phase becomes that phase, and
                        // every animation's reset value is set to -2.
                        SegmentPair segment = new SegmentPair(previousPending, childTarget.getValue());
                        child.segmentState.setValue(segment);
                        child.transitionState.current.setValue(previousPending);
                        if (child.playTime.longValue() == Long.MIN_VALUE) {
                            child.updateChildrenNeeded.setValue(Boolean.TRUE);
                        }
                        StateList animations = child.animations;
                        int size = animations.size();
                        for (int index = 0; index < size; index++) {
                            ((TransitionAnimation) animations.get(index)).resetValue.setFloat(-2.0F);
                        }
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(782538635);
                    composer.endGroup(false);
                }
                // The enter spec lives in remembered state, rebuilt from the plain enter argument
                // whenever the child transition changes.
                boolean childChangedForEnter = composer.changed(child);
                Object rememberedEnter = composer.rememberedValue();
                if (childChangedForEnter || rememberedEnter == empty) {
                    rememberedEnter = StateUtils.mutableStateOf(enter);
                    composer.updateRememberedValue(rememberedEnter);
                }
                MutableState2 enterState = (MutableState2) rememberedEnter;
                Object childCurrent = child.currentState();
                MutableState2 childTargetState = child.targetState;
                Object childTargetValue = childTargetState.getValue();
                VisibilityPhase postExit = VisibilityPhase.PostExit;
                VisibilityPhase visiblePhase = VisibilityPhase.Visible;
                // Settled at Visible, a seeking child keeps the given enter and a non-seeking one
                // uses EnterSpec.NONE; while moving toward any phase but PostExit, enter is added
                // onto the stored spec with plus.
                if (childCurrent == childTargetValue && child.currentState() == visiblePhase) {
                    if (child.isSeeking()) {
                        enterState.setValue(enter);
                    } else {
                        enterState.setValue(EnterSpec.NONE);
                    }
                } else if (childTargetState.getValue() != postExit) {
                    enterState.setValue(((EnterSpec) enterState.getValue()).plus(enter));
                }
                EnterSpec resolvedEnter = (EnterSpec) enterState.getValue();
                MutableState2 childTarget = child.targetState;
                boolean childChangedForExit = composer.changed(child);
                Object rememberedExit = composer.rememberedValue();
                if (childChangedForExit || rememberedExit == empty) {
                    rememberedExit = StateUtils.mutableStateOf(exit);
                    composer.updateRememberedValue(rememberedExit);
                }
                MutableState2 exitState = (MutableState2) rememberedExit;
                // Settled at Visible mirrors the enter case; while moving toward any phase other
                // than Visible, the stored exit is rebuilt and then combined with exit.
                if (child.currentState() == childTarget.getValue() && child.currentState() == visiblePhase) {
                    composer.startReplaceGroup(-505142498);
                    composer.endGroup(false);
                    if (child.isSeeking()) {
                        exitState.setValue(exit);
                    } else {
                        exitState.setValue(ExitSpec.NONE);
                    }
                } else if (childTarget.getValue() != visiblePhase) {
                    composer.startReplaceGroup(-504838512);
                    // Each part of the stored exit that exists is copied with its animation spec
                    // kept: fade and scale with a target of 1.0, slide and size change with the
                    // shared mappers. Absent parts stay null in the rebuilt data.
                    FadeSpec currentFade = ((ExitSpec) exitState.getValue()).data.fade;
                    FadeSpec fade;
                    if (currentFade != null) {
                        EaseSpec fadeSpec = currentFade.animationSpec;
                        fade = new FadeSpec(1.0F, fadeSpec);
                    } else {
                        fade = null;
                    }
                    ScaleSpec currentScale = ((ExitSpec) exitState.getValue()).data.scale;
                    ScaleSpec scale;
                    if (currentScale != null) {
                        long origin = currentScale.transformOrigin;
                        EaseSpec scaleSpec = currentScale.animationSpec;
                        scale = new ScaleSpec(1.0F, origin, scaleSpec);
                    } else {
                        scale = null;
                    }
                    SlideSpec currentSlide = ((ExitSpec) exitState.getValue()).data.slide;
                    SlideSpec slide;
                    if (currentSlide == null) {
                        composer.startReplaceGroup(-504119809);
                        composer.endGroup(false);
                        slide = null;
                    } else {
                        composer.startReplaceGroup(-708998590);
                        Object rememberedSlide = composer.rememberedValue();
                        if (rememberedSlide == empty) {
                            // The shared mapper is remembered once, so this slot holds the same
                            // object on every pass.
                            rememberedSlide = CommonLambdas.SLIDE_MAPPER;
                            composer.updateRememberedValue(rememberedSlide);
                        }
                        Lambda1 slideOffset = (Lambda1) rememberedSlide;
                        EaseSpec slideSpec = currentSlide.animationSpec;
                        slide = new SlideSpec(slideOffset, slideSpec);
                        composer.endGroup(false);
                    }
                    SizeChangeSpec currentSizeChange = ((ExitSpec) exitState.getValue()).data.changeSize;
                    SizeChangeSpec sizeChange;
                    if (currentSizeChange == null) {
                        composer.startReplaceGroup(-504024174);
                        composer.endGroup(false);
                        sizeChange = null;
                    } else {
                        composer.startReplaceGroup(-708995505);
                        Object rememberedSize = composer.rememberedValue();
                        if (rememberedSize == empty) {
                            rememberedSize = CommonLambdas.SIZE_MAPPER;
                            composer.updateRememberedValue(rememberedSize);
                        }
                        Lambda1 sizeMapper = (Lambda1) rememberedSize;
                        BoxAlignment alignment = currentSizeChange.alignment;
                        EaseSpec sizeSpec = currentSizeChange.animationSpec;
                        boolean clip = currentSizeChange.clip;
                        sizeChange = new SizeChangeSpec(alignment, sizeMapper, sizeSpec, clip);
                        composer.endGroup(false);
                    }
                    TransitionSpecData currentData = ((ExitSpec) exitState.getValue()).data;
                    TransitionSpecData data = new TransitionSpecData(fade, slide, sizeChange, scale, null, 96);
                    exitState.setValue(new ExitSpec(data).plus(exit));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-503833306);
                    composer.endGroup(false);
                }
                ExitSpec resolvedExit = (ExitSpec) exitState.getValue();
                // rememberUpdated keeps the newest shouldDisposeBlock readable by the producer
                // without rebuilding the producer.
                MutableState2 disposeBlockState = StateUtils.rememberUpdated(shouldDisposeBlock, composer);
                // This first answer of shouldDisposeBlock only seeds disposeState on the first
                // composition.
                Object shouldDispose = shouldDisposeBlock.invoke(child.currentState(), childTarget.getValue());
                boolean producerChanged = composer.changed(child) | composer.changed(disposeBlockState);
                Object rememberedProducer = composer.rememberedValue();
                if (producerChanged || rememberedProducer == empty) {
                    rememberedProducer = new IndexedSuspendLambda(child, disposeBlockState, null, 7);
                    composer.updateRememberedValue(rememberedProducer);
                }
                Lambda2 producer = (Lambda2) rememberedProducer;
                Object rememberedDisposeState = composer.rememberedValue();
                if (rememberedDisposeState == empty) {
                    // Seeded once; the StateProducerLambda below is given this state together with
                    // the producer.
                    rememberedDisposeState = StateUtils.mutableStateOf(shouldDispose);
                    composer.updateRememberedValue(rememberedDisposeState);
                }
                MutableState2 disposeState = (MutableState2) rememberedDisposeState;
                boolean producerInstanceChanged = composer.changedInstance(producer);
                Object rememberedEffect = composer.rememberedValue();
                if (producerInstanceChanged || rememberedEffect == empty) {
                    rememberedEffect = new StateProducerLambda(producer, disposeState, null, 0);
                    composer.updateRememberedValue(rememberedEffect);
                }
                EffectUtils.launchedEffect((Lambda2) rememberedEffect, composer, UnitHolder.INSTANCE);
                // Content is dropped once the child sits at PostExit as both current and target
                // phase and disposeState reads true.
                if (child.currentState() == postExit && childTarget.getValue() == postExit
                        && (Boolean) disposeState.getValue()) {
                    composer.startReplaceGroup(-270520625);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-272022668);
                    // The scope is rebuilt only when the transition's slot reported changed (4).
                    int scopeChanged = transitionBits == 4 ? 1 : 0;
                    Object rememberedScope = composer.rememberedValue();
                    if (scopeChanged != 0 || rememberedScope == empty) {
                        rememberedScope = new VisibilityScope();
                        composer.updateRememberedValue(rememberedScope);
                    }
                    VisibilityScope scope = (VisibilityScope) rememberedScope;
                    MutableTransformState layer = scope.layerState;
                    ValueConverter offsetConverter = CoreUtils.OFFSET_CONVERTER;
                    Object rememberedBlock = composer.rememberedValue();
                    if (rememberedBlock == empty) {
                        rememberedBlock = DefaultLambdas.DEFAULT_BLOCK;
                        composer.updateRememberedValue(rememberedBlock);
                    }
                    Lambda0 layerBlock = (Lambda0) rememberedBlock;
                    composer.startReplaceGroup(-1491182875);
                    composer.endGroup(false);
                    composer.startReplaceGroup(-1491180092);
                    composer.endGroup(false);
                    // A scope without its own layer state gets one remembered here, rebuilt per
                    // child transition.
                    if (layer == null) {
                        composer.startReplaceGroup(-968938819);
                        boolean layerChanged = composer.changed(child);
                        Object rememberedLayer = composer.rememberedValue();
                        if (layerChanged || rememberedLayer == empty) {
                            rememberedLayer = new MutableTransformState();
                            composer.updateRememberedValue(rememberedLayer);
                        }
                        layer = (MutableTransformState) rememberedLayer;
                    } else {
                        composer.startReplaceGroup(-31257052);
                    }
                    composer.endGroup(false);
                    // The layer is active exactly while the child has a pending target.
                    layer.setActive(child.pendingTarget.getValue() != null);
                    boolean layerInstanceChanged = composer.changedInstance(layer);
                    Object rememberedLayerLambda = composer.rememberedValue();
                    if (layerInstanceChanged || rememberedLayerLambda == empty) {
                        rememberedLayerLambda = new LayerLambda(layer, 1);
                        composer.updateRememberedValue(rememberedLayerLambda);
                    }
                    AnimationDefaults.trackTransition(child, (Lambda0) rememberedLayerLambda, composer, 0);
                    TransitionSpecData enterData = resolvedEnter.data;
                    TransitionSpecData exitData = resolvedExit.data;
                    TransitionSpecData exitSpecData = resolvedExit.data;
                    boolean transparentVeil = ColorValue.equalsColor(layer.veilColor, ColorValue.TRANSPARENT);
                    TransitionSpecData enterSpecData = resolvedEnter.data;
                    SlideSpec enterSlide = enterSpecData.slide;
                    SizeChangeSpec enterSizeChange = enterSpecData.changeSize;
                    int hasSlide;
                    // A slide animation is needed when either spec slides or the layer offset is
                    // non-zero; the size animation and its companion offset animation are needed
                    // when either spec changes size.
                    if (enterSlide == null && exitSpecData.slide == null && OffsetUtils.isEqual(layer.offset, 0L)) {
                        hasSlide = 0;
                    } else {
                        hasSlide = 1;
                    }
                    int hasSizeChange;
                    if (enterSizeChange == null && exitSpecData.changeSize == null) {
                        hasSizeChange = 0;
                    } else {
                        hasSizeChange = 1;
                    }
                    DeferredAnimation slideAnimation;
                    if (hasSlide != 0) {
                        composer.startReplaceGroup(1018653691);
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in slide";
                            // The label is remembered once, so this group holds the same slot
                            // layout on every pass.
                            composer.updateRememberedValue("Built-in slide");
                        }
                        slideAnimation = StateUtils.deferredAnimation(child, offsetConverter, (String) rememberedLabel,
                                composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1018759494);
                        composer.endGroup(false);
                        slideAnimation = null;
                    }
                    DeferredAnimation sizeAnimation;
                    if (hasSizeChange != 0) {
                        composer.startReplaceGroup(1018851285);
                        ValueConverter sizeConverter = CoreUtils.SIZE_CONVERTER;
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in shrink/expand";
                            composer.updateRememberedValue("Built-in shrink/expand");
                        }
                        sizeAnimation = StateUtils.deferredAnimation(child, sizeConverter, (String) rememberedLabel,
                                composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1018962109);
                        composer.endGroup(false);
                        sizeAnimation = null;
                    }
                    DeferredAnimation offsetAnimation;
                    if (hasSizeChange != 0) {
                        composer.startReplaceGroup(1019035735);
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in InterruptionHandlingOffset";
                            composer.updateRememberedValue("Built-in InterruptionHandlingOffset");
                        }
                        offsetAnimation = StateUtils.deferredAnimation(child, offsetConverter, (String) rememberedLabel,
                                composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1019206141);
                        composer.endGroup(false);
                        offsetAnimation = null;
                    }
                    boolean clipToBounds;
                    // clipToBounds is false only when every present size change clips and at least
                    // one exists, e.g. an enter size change with clip true and no exit size change
                    // gives false; an enter size change with clip false gives true, and no size
                    // change at all also gives true.
                    if (enterSizeChange == null || enterSizeChange.clip) {
                        SizeChangeSpec exitSizeChange = exitSpecData.changeSize;
                        if ((exitSizeChange == null || exitSizeChange.clip) && hasSizeChange != 0) {
                            clipToBounds = false;
                        } else {
                            clipToBounds = true;
                        }
                    } else {
                        clipToBounds = true;
                    }
                    EasingCurve easing = Easings.linear;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    UiModifier veilModifier;
                    // A veil animation is built only when the layer's veil color is not
                    // transparent; otherwise the empty modifier stands in for it.
                    if (!transparentVeil) {
                        composer.startReplaceGroup(1019733235);
                        CommonLambdas veilSource = CommonLambdas.VEIL_TO_VECTOR;
                        ConverterLambda veilConverterBack = new ConverterLambda(2, easing);
                        ValueConverter veilConverter = new ValueConverter(veilSource, veilConverterBack);
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in veil";
                            composer.updateRememberedValue("Built-in veil");
                        }
                        DeferredAnimation veilAnimation = StateUtils.deferredAnimation(child, veilConverter,
                                (String) rememberedLabel, composer, 384, 0);
                        veilModifier = new VeilModifierElement(child, veilAnimation, resolvedEnter, resolvedExit, layer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1020031362);
                        composer.endGroup(false);
                        veilModifier = emptyModifier;
                    }
                    TransitionSpecData exitLayerData = resolvedExit.data;
                    ValueConverter floatConverter = CoreUtils.FLOAT_CONVERTER;
                    // Alpha is animated when either spec fades or the layer alpha is not 1.0;
                    // scale and its transform origin when either spec scales or the layer scale is
                    // not 1.0.
                    int hasAlpha = enterSpecData.fade == null && exitLayerData.fade == null && layer.alpha == 1.0F ? 0 : 1;
                    int hasScale;
                    if (enterSpecData.scale == null && exitLayerData.scale == null && layer.scale == 1.0F) {
                        hasScale = 0;
                    } else {
                        hasScale = 1;
                    }
                    DeferredAnimation alphaAnimation;
                    if (hasAlpha != 0) {
                        composer.startReplaceGroup(-1511865571);
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in alpha";
                            composer.updateRememberedValue("Built-in alpha");
                        }
                        alphaAnimation = StateUtils.deferredAnimation(child, floatConverter, (String) rememberedLabel,
                                composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1511696126);
                        composer.endGroup(false);
                        alphaAnimation = null;
                    }
                    DeferredAnimation scaleAnimation;
                    if (hasScale != 0) {
                        composer.startReplaceGroup(-1511628483);
                        Object rememberedLabel = composer.rememberedValue();
                        if (rememberedLabel == empty) {
                            rememberedLabel = "Built-in scale";
                            composer.updateRememberedValue("Built-in scale");
                        }
                        scaleAnimation = StateUtils.deferredAnimation(child, floatConverter, (String) rememberedLabel,
                                composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1511459038);
                        composer.endGroup(false);
                        scaleAnimation = null;
                    }
                    DeferredAnimation originAnimation;
                    if (hasScale != 0) {
                        composer.startReplaceGroup(-1511381382);
                        originAnimation = StateUtils.deferredAnimation(child, AnimationDefaults.TRANSFORM_ORIGIN_CONVERTER,
                                "TransformOriginInterruptionHandling", composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1511209054);
                        composer.endGroup(false);
                        originAnimation = null;
                    }
                    // The graphics-layer block captures every animation and spec it reads, so a
                    // change in any of them rebuilds it.
                    boolean blockChanged = composer.changedInstance(alphaAnimation) | composer.changed(resolvedEnter)
                            | composer.changed(resolvedExit) | composer.changedInstance(layer)
                            | composer.changedInstance(scaleAnimation) | composer.changed(child)
                            | composer.changedInstance(originAnimation);
                    Object rememberedLayerBlock = composer.rememberedValue();
                    if (blockChanged || rememberedLayerBlock == empty) {
                        ExitSpec exitCopy;
                        EnterSpec enterCopy;
                        rememberedLayerBlock = new LayerBlock(alphaAnimation, layer, scaleAnimation, child,
                                enterCopy = resolvedEnter, exitCopy = resolvedExit, originAnimation);
                        resolvedEnter = enterCopy;
                        resolvedExit = exitCopy;
                        composer.updateRememberedValue(rememberedLayerBlock);
                    }
                    LayerBlock graphicsBlock = (LayerBlock) rememberedLayerBlock;
                    boolean layerChangedAgain = composer.changedInstance(layer);
                    Object rememberedLayerLambda2 = composer.rememberedValue();
                    if (layerChangedAgain || rememberedLayerLambda2 == empty) {
                        rememberedLayerLambda2 = new LayerLambda(layer, 0);
                        composer.updateRememberedValue(rememberedLayerLambda2);
                    }
                    Lambda0 layerLambda = (Lambda0) rememberedLayerLambda2;
                    UiModifier layerModifier = new LayerModifierElement(layerLambda).then(emptyModifier);
                    boolean clipChanged = composer.changedBoolean(clipToBounds) | composer.changed(layerBlock);
                    Object rememberedClip = composer.rememberedValue();
                    if (clipChanged || rememberedClip == empty) {
                        rememberedClip = new ClipLambda(clipToBounds, layerBlock);
                        composer.updateRememberedValue(rememberedClip);
                    }
                    // Modifier order: layer lambda, clip, the enter/exit element, then the veil;
                    // the caller's modifier wraps the whole chain below.
                    UiModifier enterExitModifier = layerModifier
                            .then(ExtensionFunctions.applyLayer(emptyModifier, (Lambda1) rememberedClip))
                            .then(new EnterExitElement(child, sizeAnimation, offsetAnimation, slideAnimation,
                                    resolvedEnter, resolvedExit, layer, layerBlock, graphicsBlock))
                            .then(veilModifier);
                    composer.startReplaceGroup(-1255657861);
                    composer.endGroup(false);
                    UiModifier finalModifier = modifier.then(enterExitModifier.then(emptyModifier));
                    Object rememberedPolicy = composer.rememberedValue();
                    VisibilityScope policyScope;
                    if (rememberedPolicy == empty) {
                        rememberedPolicy = new ScopeMeasurePolicy(policyScope = scope);
                        composer.updateRememberedValue(rememberedPolicy);
                    } else {
                        policyScope = scope;
                    }
                    ScopeMeasurePolicy measurePolicy = (ScopeMeasurePolicy) rememberedPolicy;
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ComposeSupport.materializeModifier(composer, finalModifier);
                    // The layout node is created on first insertion and reused afterwards; policy,
                    // locals and modifier are applied on every pass, while the hash is applied
                    // only when inserting.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.set(UiConstants.SET_POLICY, composer, measurePolicy);
                    StateUtils.set(UiConstants.SET_LOCALS, composer, locals);
                    Integer hash = hashCode;
                    NodeSetter setHash = UiConstants.SET_HASH;
                    if (composer.inserting) {
                        composer.applyValue(setHash, hash);
                    }
                    StateUtils.finishHash(composer);
                    StateUtils.set(UiConstants.SET_MODIFIER, composer, materialized);
                    // content gets the scope and its own changed slot moved to second place:
                    // shifting by 21 brings the 0x6000000 slot down to 0x30, e.g. a changed
                    // content (0x4000000) arrives as 32.
                    content.invoke(policyScope, composer, dirty3 >> 21 & 0x70);
                    // endGroup(true) closes the node opened above; the next endGroup closes the
                    // replace group around it.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                // Closes the replace group opened for the case where content is kept.
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update block that reruns this method with the same arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AnimatedEnterExitRestart(transition, visible, modifier, enter, exit,
                    shouldDisposeBlock, content, flags);
        }
    }

    /**
     * Animates content in and out as visible flips: a boolean transition is made from it and
     * handed to animatedVisibilityForTransition with a remembered visibility lambda.
     */
    public static final void animatedVisibility(boolean visible, UiModifier modifier, EnterSpec enter, ExitSpec exit,
            String label, ComposableContent content, Composer composer, int flags) {
        composer.startRestartGroup(-1448730565);
        // Only visible and modifier are checked with the composer; 0x6000 marks the label slot
        // settled, and the enter, exit and content slots come from flags as given.
        int dirty = flags | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x6000;
        String resolvedLabel;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The transition is always labelled with the fixed string; the label argument is only
            // carried into the restart when the body is skipped.
            StateTransition transition = StateUtils.updateTransition(visible, "AnimatedVisibility", composer,
                    dirty & 0xe | 0x30, 0);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = CommonLambdas.IS_VISIBLE;
                composer.updateRememberedValue(remembered);
            }
            // The shift moves modifier's slot from second to third place, e.g. 32 becomes 256,
            // because the visibility lambda is inserted as the second argument; the constant marks
            // the remaining slots.
            animatedVisibilityForTransition(transition, (Lambda1) remembered, modifier, enter, exit, content, composer,
                    dirty << 3 & 0x380 | 0x186c30);
            resolvedLabel = "AnimatedVisibility";
        } else {
            composer.skipToGroupEnd();
            resolvedLabel = label;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new VisibilityRestart(visible, modifier, enter, exit, resolvedLabel, content, flags);
        }
    }

    /**
     * Like animatedVisibility, except that defaults bit 4 replaces enter with fadeIn plus expand
     * and bit 8 replaces exit with fadeOut plus shrink.
     */
    public static final void animatedVisibilityWithDefaults(boolean visible, UiModifier modifier, EnterSpec enter,
            ExitSpec exit, String label, ComposableContent content, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(1799879339);
        // visible takes the second slot here (32 or 16), unlike in animatedVisibility.
        int dirty = (composer.changedBoolean(visible) ? 32 : 16) | flags;
        int dirty1 = dirty | 0x180;
        int enterDefault = defaults & 4;
        if (enterDefault != 0) {
            // A defaulted enter marks its slot settled (0xc00) without asking the composer; the
            // exit default does the same with 0x6000.
            dirty1 = dirty | 0xd80;
        } else if ((flags & 0xc00) == 0) {
            dirty1 |= composer.changed(enter) ? 2048 : 1024;
        }
        int exitDefault = defaults & 8;
        if (exitDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty1 |= composer.changed(exit) ? 16384 : 8192;
        }
        int dirty2 = dirty1 | 0x30000;
        ExitSpec resolvedExit;
        UiModifier resolvedModifier;
        EnterSpec resolvedEnter;
        String resolvedLabel;
        // The first slot's bit is not in the mask; skipping needs bit 0 clear and the remaining
        // masked slots all unchanged.
        if (composer.shouldExecute(dirty2 & 1, (0x92491 & dirty2) != 599184)) {
            if (enterDefault != 0) {
                // Defaults are resolved only when the body runs; the skip branch hands the
                // incoming arguments on to the restart.
                enter = AnimationDefaults.fadeIn(null, 3).plus(AnimationDefaults.expand());
            }
            resolvedExit = exitDefault != 0 ? AnimationDefaults.fadeOut(null, 3).plus(AnimationDefaults.shrink()) : exit;
            // Shifting by 3 moves visible's slot to first place, e.g. 32 becomes 4.
            StateTransition transition = StateUtils.updateTransition(visible, "AnimatedVisibility", composer,
                    dirty2 >> 3 & 0xe | 0x30, 0);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = CommonLambdas.IS_VISIBLE_DEFAULT;
                composer.updateRememberedValue(remembered);
            }
            Lambda1 isVisible = (Lambda1) remembered;
            resolvedModifier = modifier;
            resolvedEnter = enter;
            // Enter and exit slots pass through unshifted, since their places are the same in both
            // methods.
            animatedVisibilityForTransition(transition, isVisible, resolvedModifier, resolvedEnter, resolvedExit, content,
                    composer, dirty2 & 0x1c00 | 0x1b0 | dirty2 & 0xe000 | 0x180000);
            resolvedLabel = "AnimatedVisibility";
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedEnter = enter;
            resolvedExit = exit;
            resolvedLabel = label;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new VisibilityDefaultsRestart(visible, resolvedModifier, resolvedEnter,
                    resolvedExit, resolvedLabel, content, flags, defaults);
        }
    }

    /**
     * Adds a layout lambda for the visibility rule to modifier and calls animatedEnterExit with
     * the shared dispose check, so any transition whose states visible can judge can drive the
     * content.
     */
    public static final void animatedVisibilityForTransition(StateTransition transition, Lambda1 visible,
            UiModifier modifier, EnterSpec enter, ExitSpec exit, ComposableContent content, Composer composer,
            int flags) {
        composer.startRestartGroup(-497872534);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(visible) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        int dirty2 = ((flags & 0x6000) == 0 ? dirty | (composer.changed(exit) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & flags) == 0) {
            dirty2 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        int unchanged = 0;
        if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            int visibleBits = dirty2 & 0x70;
            int transitionBits = dirty2 & 0xe;
            // The layout lambda is rebuilt when visible or transition reported changed, 32 and 4
            // in their slots.
            int layoutChanged = (visibleBits == 32 ? 1 : 0) | (transitionBits == 4 ? 1 : unchanged);
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerConstants.EMPTY;
            if (layoutChanged != 0 || remembered == empty) {
                remembered = new VisibilityLayoutLambda(visible, transition);
                composer.updateRememberedValue(remembered);
            }
            UiModifier layoutModifier = ExtensionFunctions.layoutWith(modifier, (Lambda3) remembered);
            Object rememberedDispose = composer.rememberedValue();
            if (rememberedDispose == empty) {
                // DISPOSE_CHECK becomes the shouldDisposeBlock of animatedEnterExit; it is
                // remembered once.
                rememberedDispose = SharedLambdas.DISPOSE_CHECK;
                composer.updateRememberedValue(rememberedDispose);
            }
            Lambda2 shouldDispose = (Lambda2) rememberedDispose;
            // Shifting by 6 moves the content slot from 0x180000 to 0x6000000, its place in
            // animatedEnterExit, e.g. 0x100000 becomes 0x4000000; 0x30000 marks the dispose slot
            // settled.
            int shifted = dirty2 << 6;
            animatedEnterExit(transition, visible, layoutModifier, enter, exit, shouldDispose, content, composer,
                    0x30000 | transitionBits | visibleBits | dirty2 & 0x1c00 | 0xe000 & dirty2 | 0x1c00000 & shifted
                            | shifted & 0xe000000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TransitionVisibilityRestart(transition, visible, modifier, enter, exit, content,
                    flags);
        }
    }

    /**
     * Draws a full-width clickable row with a back icon and the title; a tap anywhere in the row
     * calls onBack.
     */
    public static final void screenHeader(String title, Lambda0 onBack, Composer composer, int flags) {
        composer.startRestartGroup(-1452188527);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = flags;
        }
        int dirty1 = (flags & 0x30) == 0 ? dirty | (composer.changedInstance(onBack) ? 32 : 16) : dirty;
        // Skips unless bit 0 is set or a slot differs: 0x13 keeps bit 0 and each slot's unchanged
        // bit, and 18 is both unchanged bits, e.g. a changed title (4) leaves 16 and forces
        // execution.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x13) != 18)) {
            UiModifier modifier = LayoutUtils.paddingHV(EffectUtils.clickable(
                    SizeModifiers.fillWidthFraction(EmptyModifier.INSTANCE, 1.0F), false, null, null, onBack, 15), 12.0F,
                    14.0F);
            VerticalAlign centerVertically = UiConstants.CENTER_VERTICALLY;
            // Children are spaced 8 apart and centered vertically.
            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0F, true, new ArrangementSupport(11)),
                    centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE_FACTORY);
            } else {
                composer.useNode();
            }
            StateUtils.set(UiConstants.SET_POLICY, composer, rowPolicy);
            StateUtils.set(UiConstants.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            StateUtils.set(UiConstants.SET_HASH, composer, hash);
            StateUtils.finishHash(composer);
            StateUtils.set(UiConstants.SET_MODIFIER, composer, materialized);
            IconViews.icon(AppIcons.BACK, null, null, AppTheme.colors().textPrimary, composer, 48, 4);
            TextStyleSpec style = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).titleSmall;
            // The title's own changed slot, dirty1 & 0xe, goes on to text as its first slot.
            TextLabels.text(title, null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, dirty1 & 0xe, 0, 131066);
            // Closes the row node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HeaderRestart(title, onBack, flags, 0);
        }
    }

    /**
     * Picks a channel from a capacity and overflow policy; defaults bit 1 forces capacity 0 and
     * bit 2 forces SUSPEND. Suspending requests get a BufferChannel; other policies get a
     * BoundedChannel, with one slot where the capacity is 0 or -2.
     */
    public static BufferChannel createChannel(int capacity, int defaults, BufferOverflow onBufferOverflow) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = defaults & 2;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        // -1 is the conflated capacity the error text names: with SUSPEND it becomes a one-slot
        // channel that drops the oldest element, and any other policy is rejected.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    // Integer.MAX_VALUE is unbounded, so the overflow policy never applies and is
                    // not consulted.
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == suspend) {
                            return new BufferChannel(capacity);
                        }
                        // e.g. capacity 5 with DROP_LATEST gives BoundedChannel(5, DROP_LATEST),
                        // while capacity 5 with SUSPEND gives BufferChannel(5).
                        return new BoundedChannel(capacity, onBufferOverflow);
                    }
                    return new BufferChannel(Integer.MAX_VALUE);
                }
                // Capacity 0 with SUSPEND is a zero-capacity BufferChannel; with another policy it
                // gets one slot so the policy has an element to act on.
                if (onBufferOverflow == suspend) {
                    return new BufferChannel(0);
                }
                return new BoundedChannel(1, onBufferOverflow);
            }
            if (onBufferOverflow == suspend) {
                BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
                return new BoundedChannel(1, dropOldest);
            }
            ArrangementSupport.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        // For -2, SUSPEND takes the default capacity from ChannelDefaults and other policies get a
        // single slot.
        if (onBufferOverflow == suspend) {
            Object marker = BufferChannel.SEGMENT_MARKER;
            int defaultCapacity = ChannelDefaults.CAPACITY;
            return new BufferChannel(defaultCapacity);
        }
        return new BoundedChannel(1, onBufferOverflow);
    }

    public static ScalePair unitScale() {
        return new ScalePair(1.0F, 1.0F);
    }

    /**
     * Builds the editing form for one template, or for the user's own video when template is null:
     * video or template card, photo slots, prompt with @-tags, quality choice, consent boxes and
     * submit, or a progress notice while a job runs. Draft state comes from ScopeRegistry under a
     * per-template key, while check results, qualities and the preview URL are remembered only in
     * this composition. Launched effects load qualities and check uploaded photos, and a blocker
     * text explains a disabled submit.
     */
    public static final void templateEditor(ApiClient controller, TemplateCatalog catalog, Template template,
            Lambda0 onBack, Lambda0 onOpenOther, Composer composer, int flags) {
        HorizontalAlign start = UiConstants.START;
        NodeSetter setModifier = UiConstants.SET_MODIFIER;
        NodeSetter setHash = UiConstants.SET_HASH;
        NodeSetter setLocals = UiConstants.SET_LOCALS;
        NodeSetter setPolicy = UiConstants.SET_POLICY;
        // maxPhotos caps the number of slots and appears in the photo hint; canCreate gates the
        // notice near the top and the submit button.
        int maxPhotos = catalog.maxPhotos;
        boolean canCreate = catalog.canCreate;
        VerticalAlign centerVertically = UiConstants.CENTER_VERTICALLY;
        composer.startRestartGroup(361377311);
        int dirty;
        // Bits 8, 0x40 and 0x200 choose changedInstance over changed for controller, catalog and
        // template; templateListScreen sets 8 and 0x200.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(controller) : composer.changedInstance(controller)) ? 4 : 2)
                    | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? composer.changed(catalog) : composer.changedInstance(catalog)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= ((flags & 0x200) == 0 ? composer.changed(template) : composer.changedInstance(template)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenOther) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the unchanged bit of the five slots, and 9362 is that without bit
        // 0, so any changed slot runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.a());
            AppScope scope = ScopeRegistry.MAIN_SCOPE;
            Lambda0 openTrend = Navigation.rememberOpener("trend", composer);
            // The draft key depends only on the template id, e.g. id 42 gives genjutsu-42 and no
            // template gives genjutsu-own, so drafts are kept apart per template.
            String draftKey = "genjutsu-"
                    + String.valueOf(template != null ? (Object) Long.valueOf(template.id) : "own");
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new IndexedFactory(27);
                composer.updateRememberedValue(remembered);
            }
            // Photos, the picked video, upload progress, video error, prompt, quality choice,
            // consent flags, submit state and job flag all come from this shared draft.
            TemplateDraft draft = (TemplateDraft) ScopeRegistry.obtain(draftKey, (Lambda0) remembered);
            StateList photos = draft.photos();
            MutableState2 addingPhoto = draft.addingPhoto();
            MutableState2 video = draft.video();
            MutableState2 uploadProgress = draft.uploadProgress();
            MutableState2 videoError = draft.videoError();
            MutableState2 prompt = draft.prompt();
            Object rememberedQualities = composer.rememberedValue();
            // Qualities, their error, the child flag, the checking flag, the check error and the
            // preview URL are remembered here rather than in the draft, so they start over
            // whenever this composable enters the composition again.
            if (rememberedQualities == empty) {
                rememberedQualities = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedQualities);
            }
            MutableState2 qualitiesState = (MutableState2) rememberedQualities;
            Object rememberedQualitiesError = composer.rememberedValue();
            if (rememberedQualitiesError == empty) {
                rememberedQualitiesError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedQualitiesError);
            }
            MutableState2 qualitiesError = (MutableState2) rememberedQualitiesError;
            MutableState2 selectedQuality = draft.selectedQuality();
            Object rememberedHasChild = composer.rememberedValue();
            if (rememberedHasChild == empty) {
                rememberedHasChild = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedHasChild);
            }
            MutableState2 hasChild = (MutableState2) rememberedHasChild;
            Object rememberedChecking = composer.rememberedValue();
            if (rememberedChecking == empty) {
                rememberedChecking = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedChecking);
            }
            MutableState2 checkingPhotos = (MutableState2) rememberedChecking;
            Object rememberedCheckError = composer.rememberedValue();
            if (rememberedCheckError == empty) {
                rememberedCheckError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedCheckError);
            }
            MutableState2 photoCheckError = (MutableState2) rememberedCheckError;
            MutableState2 rightsConfirmed = draft.rightsConfirmed();
            MutableState2 guardianConfirmed = draft.guardianConfirmed();
            MutableState2 submitting = draft.submitting();
            MutableState2 submitError = draft.submitError();
            MutableState2 jobRunning = draft.jobRunning();
            Object rememberedPreview = composer.rememberedValue();
            if (rememberedPreview == empty) {
                rememberedPreview = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPreview);
            }
            MutableState2 previewUrl = (MutableState2) rememberedPreview;
            // Uploaded URLs in slot order; slots still uploading or failed have no URL and are
            // skipped, e.g. slots with a, null and c give [a, c].
            ArrayList photoUrls = new ArrayList<>();
            Iterator iterator = photos.iterator();
            while (true) {
                StateListIterator listIterator = (StateListIterator) iterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                String url = (String) ((PhotoSlot) listIterator.next()).uploadedUrl.getValue();
                if (url != null) {
                    photoUrls.add(url);
                }
            }
            PickedVideo pickedVideo = (PickedVideo) video.getValue();
            String videoUrl;
            if (pickedVideo != null) {
                videoUrl = pickedVideo.remoteUrl;
            } else {
                videoUrl = null;
            }
            boolean hasVideo;
            // hasVideo means there is a template, or the picked video has a remote URL; a picked
            // video still uploading does not count.
            if (template == null && videoUrl == null) {
                hasVideo = false;
            } else {
                hasVideo = true;
            }
            Long templateId = template != null ? Long.valueOf(template.id) : null;
            Integer photoCount = photos.size();
            boolean hasVideoChanged = composer.changedBoolean(hasVideo);
            int controllerBits = dirty & 0xe;
            // The loader is rebuilt when hasVideo, controller, template, the video URL or the
            // photo list changed; its launch is keyed separately by template id, video URL and
            // photo count.
            boolean loadChanged = hasVideoChanged
                    | (controllerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(controller));
            int templateBits = dirty & 0x380;
            boolean loadChanged2 = loadChanged
                    | (templateBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(template))
                    | composer.changed(videoUrl) | composer.changed(photos);
            Object rememberedLoad = composer.rememberedValue();
            ReadableState qualitiesErrorState;
            if (!loadChanged2 && rememberedLoad != empty) {
                qualitiesErrorState = qualitiesError;
            } else {
                MutableState2 qualitiesCopy;
                StateList photosCopy;
                MutableState2 errorCopy;
                boolean hasVideoCopy;
                rememberedLoad = new TemplateLoadEffect(hasVideoCopy = hasVideo, controller, template, videoUrl,
                        photosCopy = photos, qualitiesCopy = qualitiesState, errorCopy = qualitiesError, null);
                hasVideo = hasVideoCopy;
                photos = photosCopy;
                qualitiesState = qualitiesCopy;
                qualitiesErrorState = errorCopy;
                composer.updateRememberedValue(rememberedLoad);
            }
            // The effect restarts when any of its three keys changes, e.g. a new photo changes
            // photoCount and reruns the loader that is given qualitiesState.
            EffectUtils.launchedEffect3(templateId, videoUrl, photoCount, (Lambda2) rememberedLoad, composer);
            // The check effect is keyed by this comma-joined string, so it reruns when the ordered
            // list of uploaded URLs changes, e.g. from a,c to a,b,c.
            String joinedUrls = ListUtils.joinToString(photoUrls, ",", null, null, null, 62);
            boolean checkChanged = composer.changedInstance(photoUrls) | composer.changed(photos)
                    | (controllerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(controller));
            Object rememberedCheck = composer.rememberedValue();
            if (checkChanged || rememberedCheck == empty) {
                StateList photosCopy;
                PhotoCheckEffect checkEffect = new PhotoCheckEffect(photoUrls, photosCopy = photos, controller,
                        photoCheckError, hasChild, checkingPhotos, null);
                photos = photosCopy;
                composer.updateRememberedValue(checkEffect);
                rememberedCheck = checkEffect;
            }
            EffectUtils.launchedEffect((Lambda2) rememberedCheck, composer, joinedUrls);
            // The picker's result goes to VideoPickedCallback, which is given the scope, catalog,
            // controller, context and the video, error and progress states.
            PickContract contract = new PickContract(0);
            boolean pickChanged = composer.changedInstance(scope) | composer.changed(videoError)
                    | composer.changedInstance(context)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(catalog))
                    | composer.changed(video) | composer.changed(uploadProgress)
                    | (controllerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(controller));
            Object rememberedPick = composer.rememberedValue();
            if (pickChanged || rememberedPick == empty) {
                MutableState2 errorCopy;
                AppScope scopeCopy;
                VideoPickedCallback callback = new VideoPickedCallback(scopeCopy = scope, catalog, controller, context,
                        errorCopy = videoError, video, uploadProgress);
                scope = scopeCopy;
                videoError = errorCopy;
                composer.updateRememberedValue(callback);
                rememberedPick = callback;
            }
            // The buttons in the own-video branch start this launcher through LaunchPickerLambda.
            ActivityLauncher launcher = ComposeSupport.rememberLauncher(contract, (Lambda1) rememberedPick, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The root column fills the screen with insets applied and scrolls vertically; every
            // section below sits in it or in the padded content column.
            UiModifier rootModifier = ScrollModifiers.verticalScroll(
                    InsetModifiers.withInsets(SizeModifiers.fillSize(emptyModifier)),
                    ScrollModifiers.rememberScroll(composer));
            ColumnPolicy columnPolicy = ColumnPolicies.create(EffectUtils.TOP_ARRANGEMENT, start, composer, 0);
            // Each layout node below follows the same steps: hash, locals and materialized
            // modifier are computed, the node is created when inserting or reused, then policy,
            // locals, hash and modifier are set before its children are emitted.
            int hashCode = Long.hashCode(UiEffects.compoundHash(composer));
            LocalsMap locals = composer.localsSnapshot();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, rootModifier);
            boolean inserting = SupportUtils.beginNode(UiNodeFactory.FACTORY, composer);
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateUtils.set(setPolicy, composer, columnPolicy);
            StateUtils.set(setLocals, composer, locals);
            SupportUtils.setCompositeHash(hashCode, composer, setHash, composer);
            StateUtils.set(setModifier, composer, materialized);
            int headerFlags = dirty >> 6 & 0x70;
            // The header title differs between editing a template and the own-video form;
            // headerFlags moves onBack's slot from fourth to second place, e.g. 2048 becomes 32.
            screenHeader(template != null ? "\u062a\u063a\u06cc\u06cc\u0631\u0650 \u0642\u0627\u0644\u0628"
                    : "\u0642\u0627\u0644\u0628\u200c\u0647\u0627", onBack, composer, headerFlags);
            UiModifier contentModifier = LayoutUtils.paddingHorizontal(emptyModifier, 16.0F, 0.0F, 2);
            // The content column pads 16 horizontally and spaces its children 14 apart.
            ColumnPolicy contentPolicy = ColumnPolicies.create(new SpacedArrangement(14.0F, true, new ArrangementSupport(11)),
                    start, composer, 6);
            int contentHash = Long.hashCode(UiEffects.compoundHash(composer));
            LocalsMap contentLocals = composer.localsSnapshot();
            UiModifier contentMaterialized = ComposeSupport.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateUtils.set(setPolicy, composer, contentPolicy);
            StateUtils.set(setLocals, composer, contentLocals);
            SupportUtils.setCompositeHash(contentHash, composer, setHash, composer);
            StateUtils.set(setModifier, composer, contentMaterialized);
            composer.startReplaceGroup(1925170527);
            // With a template: a clickable card with its thumbnail, title, kind and duration; a
            // tap goes to TemplatePreviewClick, which is given the template and previewUrl.
            if (template != null) {
                String kind = template.kind;
                composer.startReplaceGroup(1924841368);
                UiModifier cardModifier = UiKit.surface(SizeModifiers.fillWidth(emptyModifier), null, 0L, 3);
                int templateChanged;
                // The click lambda is rebuilt only when template reported changed.
                if (templateBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(template))) {
                    templateChanged = 0;
                } else {
                    templateChanged = 1;
                }
                Object rememberedClick = composer.rememberedValue();
                MutableState2 previewHolder;
                if (templateChanged == 0 && rememberedClick != empty) {
                    previewHolder = previewUrl;
                } else {
                    rememberedClick = new TemplatePreviewClick(template, previewHolder = previewUrl, 0);
                    composer.updateRememberedValue(rememberedClick);
                }
                UiModifier rowModifier = LayoutUtils.paddingAll(
                        EffectUtils.clickable(cardModifier, false, null, null, (Lambda0) rememberedClick, 15), 12.0F);
                RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, true, new ArrangementSupport(11)),
                        centerVertically, composer, 54);
                int rowHash = Long.hashCode(UiEffects.compoundHash(composer));
                LocalsMap rowLocals = composer.localsSnapshot();
                UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateUtils.set(setPolicy, composer, rowPolicy);
                StateUtils.set(setLocals, composer, rowLocals);
                SupportUtils.setCompositeHash(rowHash, composer, setHash, composer);
                StateUtils.set(setModifier, composer, rowMaterialized);
                UiModifier thumbModifier = UiKit.keyed(
                        UiKit.clip(SizeModifiers.sizeWH(emptyModifier, 64.0F, 96.0F), AppTheme.roundedShape()),
                        Long.hashCode(template.id));
                BoxPolicy boxPolicy = BoxLayouts.policy(new BoxAlign(UiConstants.CENTER), false);
                int boxHash = Long.hashCode(UiEffects.compoundHash(composer));
                LocalsMap boxLocals = composer.localsSnapshot();
                UiModifier boxMaterialized = ComposeSupport.materializeModifier(composer, thumbModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateUtils.set(setPolicy, composer, boxPolicy);
                StateUtils.set(setLocals, composer, boxLocals);
                SupportUtils.setCompositeHash(boxHash, composer, setHash, composer);
                StateUtils.set(setModifier, composer, boxMaterialized);
                // A template without a thumbnail shows only the play icon on the empty box.
                if (template.thumbnailUrl != null) {
                    composer.startReplaceGroup(1542073776);
                    String thumbnailUrl = template.thumbnailUrl;
                    UiModifier imageModifier = SizeModifiers.fillSize(emptyModifier);
                    ContentScale crop = ScaleModes.CROP;
                    previewUrl = previewHolder;
                    RemoteImages.load(thumbnailUrl, null, imageModifier, null, crop, composer, 1573296, 1976);
                } else {
                    previewUrl = previewHolder;
                    composer.startReplaceGroup(1542198706);
                }
                composer.endReplaceGroup();
                ResourceIcon playIcon = AppIcons.PLAY;
                int unspecified = ColorValue.UNSPECIFIED_ID;
                long tint = Sentinel.iconTint();
                IconViews.icon(playIcon, "\u062f\u06cc\u062f\u0646\u0650 \u0642\u0627\u0644\u0628",
                        SizeModifiers.size(emptyModifier, 22.0F), tint, composer, 3504, 0);
                composer.endNode();
                // The info column takes the width left in the row through its weight of 1.
                WeightModifier weight = new WeightModifier(1.0F, true);
                ColumnPolicy infoPolicy = ColumnPolicies.create(new SpacedArrangement(4.0F, true, new ArrangementSupport(11)),
                        start, composer, 6);
                int infoHash = Long.hashCode(UiEffects.compoundHash(composer));
                LocalsMap infoLocals = composer.localsSnapshot();
                UiModifier infoMaterialized = ComposeSupport.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateUtils.set(setPolicy, composer, infoPolicy);
                StateUtils.set(setLocals, composer, infoLocals);
                SupportUtils.setCompositeHash(infoHash, composer, setHash, composer);
                StateUtils.set(setModifier, composer, infoMaterialized);
                String title = template.displayTitle();
                LocalRef typography = ThemeLocals.TYPOGRAPHY;
                TextStyleSpec titleStyle = ((ThemeState) composer.consume(typography)).bodyStrong();
                TextLabels.text(title, null, AppTheme.titleColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 131066);
                // Summary and description are picked by kind: object-swap gets one pair of texts
                // and every other kind the other; the duration digits are localized.
                String summary = (kind.equals("object-swap") ? "\u062c\u0627\u06cc\u06af\u0632\u06cc\u0646\u06cc"
                        : "\u062a\u06a9\u0631\u0627\u0631\u0650 \u062d\u0631\u06a9\u062a") + "\u060c "
                        + DigitLocalizer.localize(String.valueOf(template.durationSeconds())) + " \u062b\u0627\u0646\u06cc\u0647";
                TextStyleSpec summaryStyle = ((ThemeState) composer.consume(typography)).caption();
                TextLabels.text(summary, null, AppTheme.subtleColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        summaryStyle, composer, 0, 0, 131066);
                String description = kind.equals("object-swap")
                        ? "\u0622\u062f\u0645 \u06cc\u0627 \u0686\u06cc\u0632\u0650 \u0627\u0635\u0644\u06cc\u0650 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648 \u0628\u0627 \u0639\u06a9\u0633\u0650 \u062a\u0648 \u0639\u0648\u0636 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0628\u0642\u06cc\u0647\u200c\u06cc \u0635\u062d\u0646\u0647 \u0647\u0645\u0627\u0646 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f."
                        : "\u0622\u062f\u0645\u200c\u0647\u0627\u06cc \u0639\u06a9\u0633\u200c\u0647\u0627\u06cc\u062a \u062f\u0642\u06cc\u0642\u0627\u064b \u062d\u0631\u06a9\u062a\u200c\u0647\u0627\u06cc \u0647\u0645\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u062f\u0647\u0646\u062f\u061b \u062f\u0648\u0631\u0628\u06cc\u0646 \u0648 \u062d\u0631\u06a9\u062a \u0647\u0645\u0627\u0646 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f.";
                TextStyleSpec descriptionStyle = ((ThemeState) composer.consume(typography)).caption();
                TextLabels.text(description, null, AppTheme.secondaryColor(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, descriptionStyle, composer, 0, 0, 131066);
                // The two endNode calls close the info column and then the card row.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1926181746);
                LocalRef typography = ThemeLocals.TYPOGRAPHY;
                TextStyleSpec headingStyle = ((ThemeState) composer.consume(typography)).heading();
                TextLabels.text("\u0648\u06cc\u062f\u06cc\u0648\u06cc \u062a\u0648", null, AppTheme.titleColor(), 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 6, 0, 131066);
                PickedVideo currentVideo = (PickedVideo) video.getValue();
                UiModifier videoModifier = LayoutUtils.paddingAll(
                        UiKit.surface(SizeModifiers.fillWidth(emptyModifier), null, 0L, 3), 16.0F);
                ColumnPolicy videoPolicy = ColumnPolicies.create(new SpacedArrangement(10.0F, true, new ArrangementSupport(11)),
                        start, composer, 6);
                int videoHash = Long.hashCode(UiEffects.compoundHash(composer));
                LocalsMap videoLocals = composer.localsSnapshot();
                UiModifier videoMaterialized = ComposeSupport.materializeModifier(composer, videoModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateUtils.set(setPolicy, composer, videoPolicy);
                StateUtils.set(setLocals, composer, videoLocals);
                SupportUtils.setCompositeHash(videoHash, composer, setHash, composer);
                StateUtils.set(setModifier, composer, videoMaterialized);
                if (currentVideo == null) {
                    composer.startReplaceGroup(-1771425242);
                    String hint = StringConcat.joinStrings("mp4 \u06cc\u0627 mov\u060c \u0627\u0632 ",
                            DigitLocalizer.localize(String.valueOf(catalog.minVideoSeconds())), " \u062a\u0627 ",
                            DigitLocalizer.localize(String.valueOf(catalog.maxVideoSeconds())),
                            " \u062b\u0627\u0646\u06cc\u0647. \u062d\u0631\u06a9\u062a \u0648 \u062f\u0648\u0631\u0628\u06cc\u0646\u0650 \u0647\u0645\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648 \u062f\u0631 \u0646\u062a\u06cc\u062c\u0647 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f.");
                    TextStyleSpec hintStyle = ((ThemeState) composer.consume(typography)).body();
                    TextLabels.text(hint, null, AppTheme.secondaryColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            hintStyle, composer, 0, 0, 131066);
                    boolean launcherChanged = composer.changedInstance(launcher);
                    Object rememberedLaunch = composer.rememberedValue();
                    if (launcherChanged || rememberedLaunch == empty) {
                        rememberedLaunch = new LaunchPickerLambda(launcher, 1);
                        composer.updateRememberedValue(rememberedLaunch);
                    }
                    UiKit.primaryButton("\u0627\u0646\u062a\u062e\u0627\u0628\u0650 \u0648\u06cc\u062f\u06cc\u0648",
                            (Lambda0) rememberedLaunch, SizeModifiers.fillWidth(emptyModifier), false, false, composer,
                            390, 24);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1770931970);
                    String videoName = currentVideo.displayName();
                    TextStyleSpec nameStyle = ((ThemeState) composer.consume(typography)).bodyStrong();
                    TextLabels.text(videoName, null, AppTheme.titleColor(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            nameStyle, composer, 0, 24960, 110586);
                    String durationText = DigitLocalizer.localize(String.valueOf(currentVideo.durationSeconds()))
                            .concat(" \u062b\u0627\u0646\u06cc\u0647");
                    TextStyleSpec durationStyle = ((ThemeState) composer.consume(typography)).caption();
                    TextLabels.text(durationText, null, AppTheme.subtleColor(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, durationStyle, composer, 0, 0, 131066);
                    // uploadProgress is null when no upload runs; otherwise it is a fraction, and
                    // 1.0 or more shows the arrival text in place of a percent.
                    Number progress = (Float) uploadProgress.getValue();
                    if (progress == null) {
                        composer.startReplaceGroup(-1770629163);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1770629162);
                        float floatValue = progress.floatValue();
                        boolean progressChanged = composer.changedFloat(floatValue);
                        Object rememberedProgress = composer.rememberedValue();
                        if (progressChanged || rememberedProgress == empty) {
                            // The progress lambda captures the float and is rebuilt when it
                            // changes, so the bar reads one fixed number per composition.
                            rememberedProgress = (Lambda0) () -> Float.valueOf(floatValue);
                            composer.updateRememberedValue(rememberedProgress);
                        }
                        ProgressBars.linear((Lambda0) rememberedProgress, SizeModifiers.fillWidth(emptyModifier),
                                AppTheme.accentColor(), AppTheme.trackColor(), 0, 0.0F, null, composer, 48);
                        // The percent is truncated, e.g. 0.479 shows 47.
                        String progressText = floatValue >= 1.0F
                                ? "\u0648\u06cc\u062f\u06cc\u0648 \u0631\u0633\u06cc\u062f\u061b \u0622\u0645\u0627\u062f\u0647 \u06a9\u0631\u062f\u0646\u0634\u2026"
                                : SupportUtils.concat3("\u062f\u0631 \u062d\u0627\u0644\u0650 \u0641\u0631\u0633\u062a\u0627\u062f\u0646\u2026 ",
                                DigitLocalizer.localize(String.valueOf((int) (floatValue * 100.0F))), "\u066a");
                        TextStyleSpec progressStyle = ((ThemeState) composer.consume(typography)).caption();
                        TextLabels.text(progressText, null, AppTheme.secondaryColor(), 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, progressStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    if (currentVideo.remoteUrl != null) {
                        composer.startReplaceGroup(-1770112795);
                        TextStyleSpec readyStyle = ((ThemeState) composer.consume(typography)).body();
                        TextLabels.text("\u0648\u06cc\u062f\u06cc\u0648 \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a",
                                null, AppTheme.successColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, readyStyle,
                                composer, 6, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-1770028227);
                    }
                    composer.endReplaceGroup();
                    boolean launcherChanged = composer.changedInstance(launcher);
                    Object rememberedLaunch = composer.rememberedValue();
                    if (launcherChanged || rememberedLaunch == empty) {
                        rememberedLaunch = new LaunchPickerLambda(launcher, 2);
                        composer.updateRememberedValue(rememberedLaunch);
                    }
                    // Picking another video is enabled only while no upload is in progress.
                    UiKit.secondaryButton("\u0648\u06cc\u062f\u06cc\u0648\u06cc \u062f\u06cc\u06af\u0631",
                            (Lambda0) rememberedLaunch, SizeModifiers.fillWidth(emptyModifier), 0L,
                            (Float) uploadProgress.getValue() == null, composer, 390, 8);
                    composer.endReplaceGroup();
                }
                // The video error line is emitted in both states of the video section.
                UiKit.errorText(videoError(videoError), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // A running job replaces the whole form with a progress notice; otherwise the form
            // below is built.
            if (!isJobRunning(jobRunning)) {
                composer.startReplaceGroup(1928277687);
                composer.endReplaceGroup();
                // When creating is not allowed a notice appears above the form, and canCreate also
                // disables submit further down.
                if (!canCreate) {
                    composer.startReplaceGroup(1928343965);
                    TextStyleSpec noticeStyle = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).body();
                    long errorColor = AppTheme.errorColor();
                    TextLabels.text("\u0628\u0631\u0627\u06cc \u0633\u0627\u062e\u062a\u0646\u060c \u06cc\u06a9 \u0628\u0627\u0631 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647\u200c\u06cc \u0645\u0648\u0628\u0627\u06cc\u0644 \u0648 \u06a9\u062f\u0650 \u067e\u06cc\u0627\u0645\u06a9\u06cc \u0648\u0627\u0631\u062f \u0634\u0648: \u0627\u0632 \u00ab\u062d\u0633\u0627\u0628\u00bb \u062e\u0627\u0631\u062c \u0634\u0648 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647\u200c\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u0648",
                            LayoutUtils.paddingAll(UiKit.surface(SizeModifiers.fillWidth(emptyModifier), null, 0L, 3),
                                    16.0F), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, noticeStyle, composer, 6, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1928659607);
                    composer.endReplaceGroup();
                }
                LocalRef typography = ThemeLocals.TYPOGRAPHY;
                TextStyleSpec photosHeading = ((ThemeState) composer.consume(typography)).heading();
                TextLabels.text("\u0639\u06a9\u0633\u200c\u0647\u0627\u06cc \u062a\u0648", null, AppTheme.titleColor(),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, photosHeading, composer, 6, 0, 131066);
                String photosHint = SupportUtils.concat3("\u0639\u06a9\u0633\u200c\u0647\u0627\u06cc \u0648\u0627\u0636\u062d \u0627\u0632 \u0622\u062f\u0645\u200c\u0647\u0627 \u06cc\u0627 \u0686\u06cc\u0632\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0628\u0627\u06cc\u062f \u062f\u0631 \u0648\u06cc\u062f\u06cc\u0648 \u0628\u0627\u0634\u0646\u062f\u061b \u062a\u0627 ",
                        DigitLocalizer.localize(String.valueOf(maxPhotos)),
                        " \u062a\u0627. \u0647\u0631 \u06a9\u062f\u0627\u0645 \u062a\u0646\u0647\u0627 \u0648 \u0648\u0627\u0636\u062d\u061b \u0628\u0631\u0627\u06cc \u062d\u0631\u06a9\u062a\u060c \u0639\u06a9\u0633\u0650 \u062a\u0645\u0627\u0645\u200c\u0642\u062f \u0628\u0647\u062a\u0631 \u062c\u0648\u0627\u0628 \u0645\u06cc\u200c\u062f\u0647\u062f.");
                TextStyleSpec hintStyle = ((ThemeState) composer.consume(typography)).body();
                TextLabels.text(photosHint, null, AppTheme.secondaryColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        hintStyle, composer, 0, 0, 131066);
                composer.startReplaceGroup(1170608106);
                // Each slot gets a column with a numbered picker and one status line: its error if
                // any, else a spinner while no upload URL is set, else its @-tag.
                Iterator photoIterator = photos.iterator();
                int index = 0;
                while (true) {
                    StateListIterator listIterator = (StateListIterator) photoIterator;
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    Object next = listIterator.next();
                    int number = index + 1;
                    // index only goes negative after overflowing past Integer.MAX_VALUE; that case
                    // is reported through throwIndexOverflow.
                    if (index < 0) {
                        ComposeSupport.throwIndexOverflow();
                        throw null;
                    }
                    PhotoSlot slot = (PhotoSlot) next;
                    UiModifier slotModifier = MotionModifiers.animated(SizeModifiers.fillWidth(emptyModifier));
                    ColumnPolicy slotPolicy = ColumnPolicies.create(new SpacedArrangement(6.0F, true, new ArrangementSupport(11)),
                            start, composer, 6);
                    int slotHash = Long.hashCode(UiEffects.compoundHash(composer));
                    LocalsMap slotLocals = composer.localsSnapshot();
                    UiModifier slotMaterialized = ComposeSupport.materializeModifier(composer, slotModifier);
                    if (SupportUtils.beginNode(UiNodeFactory.FACTORY, composer)) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.set(setPolicy, composer, slotPolicy);
                    StateUtils.set(setLocals, composer, slotLocals);
                    SupportUtils.setCompositeHash(slotHash, composer, setHash, composer);
                    StateUtils.set(setModifier, composer, slotMaterialized);
                    String slotLabel = "\u0639\u06a9\u0633\u0650 ".concat(DigitLocalizer.localize(String.valueOf(number)));
                    ImageSource image = slot.image;
                    MutableState2 slotError = slot.error;
                    // The picked callback is rebuilt when the photo list, the slot, the prompt,
                    // the index, the scope or the controller changed.
                    boolean slotChanged = composer.changed(photos) | composer.changedInstance(slot) | composer.changed(prompt)
                            | composer.changedInt(index) | composer.changedInstance(scope);
                    boolean controllerChanged;
                    if (controllerBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(controller))) {
                        controllerChanged = false;
                    } else {
                        controllerChanged = true;
                    }
                    boolean pickedChanged = slotChanged | controllerChanged;
                    Object rememberedPicked = composer.rememberedValue();
                    if (pickedChanged || rememberedPicked == empty) {
                        StateList photosCopy;
                        AppScope scopeCopy;
                        rememberedPicked = new PhotoPickedCallback(photosCopy = photos, slot, index, prompt,
                                scopeCopy = scope, controller);
                        photos = photosCopy;
                        scope = scopeCopy;
                        composer.updateRememberedValue(rememberedPicked);
                    }
                    CoreUtils.photoSlot(slotLabel, image, (Lambda1) rememberedPicked, composer, 64);
                    // The error wins over upload state: a slot with an error never shows the
                    // spinner, even without a URL.
                    if ((String) slotError.getValue() != null) {
                        composer.startReplaceGroup(467130975);
                        String errorText = (String) slotError.getValue();
                        if (errorText == null) {
                            errorText = "";
                        }
                        TextStyleSpec errorStyle = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).body();
                        TextLabels.text(errorText, null, AppTheme.errorColor(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, errorStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else if ((String) slot.uploadedUrl.getValue() == null) {
                        composer.startReplaceGroup(467267685);
                        RowPolicy uploadPolicy = RowPolicies.create(new SpacedArrangement(10.0F, true, new ArrangementSupport(11)),
                                centerVertically, composer, 54);
                        int uploadHash = Long.hashCode(UiEffects.compoundHash(composer));
                        LocalsMap uploadLocals = composer.localsSnapshot();
                        UiModifier uploadMaterialized = ComposeSupport.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateUtils.set(setPolicy, composer, uploadPolicy);
                        StateUtils.set(setLocals, composer, uploadLocals);
                        SupportUtils.setCompositeHash(uploadHash, composer, setHash, composer);
                        StateUtils.set(setModifier, composer, uploadMaterialized);
                        SharedUtils.spinner(24.0F, null, false, null, AppTheme.accentColor(), composer, 6, 14);
                        TextStyleSpec uploadStyle = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).body();
                        TextLabels.text("\u062f\u0631 \u062d\u0627\u0644\u0650 \u0641\u0631\u0633\u062a\u0627\u062f\u0646\u0650 \u0639\u06a9\u0633",
                                null, AppTheme.secondaryColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, uploadStyle,
                                composer, 6, 0, 131066);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(467626634);
                        String mention = "@\u0639\u06a9\u0633".concat(DigitLocalizer.localize(String.valueOf(number)));
                        TextStyleSpec mentionStyle = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).caption();
                        TextLabels.text(mention, null, AppTheme.subtleColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                mentionStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    index = number;
                }
                composer.endReplaceGroup();
                AppScope currentScope;
                // Below the limit the form offers one more photo: a button when photos exist and
                // no add is pending, otherwise an empty picker slot.
                if (photos.size() < maxPhotos) {
                    composer.startReplaceGroup(1930554234);
                    // With no add pending and at least one photo, the button is shown; a pending
                    // add or an empty list shows the picker slot instead.
                    if (!isAddingPhoto(addingPhoto) && !photos.isEmpty()) {
                        composer.startReplaceGroup(1930791167);
                        boolean addingChanged = composer.changed(addingPhoto);
                        Object rememberedAdd = composer.rememberedValue();
                        if (addingChanged || rememberedAdd == empty) {
                            rememberedAdd = new StateActionLambda(1, addingPhoto);
                            composer.updateRememberedValue(rememberedAdd);
                        }
                        UiKit.secondaryButton("\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u0639\u06a9\u0633\u0650 \u062f\u06cc\u06af\u0631",
                                (Lambda0) rememberedAdd, SizeModifiers.fillWidth(emptyModifier), 0L, false, composer, 390,
                                24);
                        composer.endReplaceGroup();
                        currentScope = scope;
                    } else {
                        composer.startReplaceGroup(1930601788);
                        // The new slot's number is size + 1, e.g. with two photos it is numbered
                        // 3; an empty list uses its own first-photo label.
                        String newSlotLabel = photos.isEmpty() ? "\u0639\u06a9\u0633\u0650 \u0627\u0648\u0644"
                                : "\u0639\u06a9\u0633\u0650 ".concat(DigitLocalizer.localize(String.valueOf(photos.size() + 1)));
                        boolean addChanged = composer.changed(photos) | composer.changed(addingPhoto)
                                | composer.changedInstance(scope);
                        boolean controllerChanged;
                        if (controllerBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(controller))) {
                            controllerChanged = false;
                        } else {
                            controllerChanged = true;
                        }
                        boolean callbackChanged = addChanged | controllerChanged;
                        Object rememberedAddPhoto = composer.rememberedValue();
                        if (!callbackChanged && rememberedAddPhoto != empty) {
                            currentScope = scope;
                        } else {
                            AddPhotoCallback addCallback = new AddPhotoCallback(photos, currentScope = scope, addingPhoto,
                                    controller, 8);
                            composer.updateRememberedValue(addCallback);
                            rememberedAddPhoto = addCallback;
                        }
                        // The empty slot's picker goes to AddPhotoCallback, given photos, scope,
                        // addingPhoto and controller.
                        CoreUtils.photoSlot(newSlotLabel, null, (Lambda1) rememberedAddPhoto, composer, 48);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    currentScope = scope;
                    composer.startReplaceGroup(1930920375);
                    composer.endReplaceGroup();
                }
                String costLabel;
                // A spinner line shows while the photo check runs.
                if ((Boolean) checkingPhotos.getValue()) {
                    composer.startReplaceGroup(1930974904);
                    RowPolicy checkPolicy = RowPolicies.create(new SpacedArrangement(10.0F, true, new ArrangementSupport(11)),
                            centerVertically, composer, 54);
                    int checkHash = Long.hashCode(UiEffects.compoundHash(composer));
                    LocalsMap checkLocals = composer.localsSnapshot();
                    UiModifier checkMaterialized = ComposeSupport.materializeModifier(composer, emptyModifier);
                    if (SupportUtils.beginNode(UiNodeFactory.FACTORY, composer)) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.set(setPolicy, composer, checkPolicy);
                    StateUtils.set(setLocals, composer, checkLocals);
                    SupportUtils.setCompositeHash(checkHash, composer, setHash, composer);
                    StateUtils.set(setModifier, composer, checkMaterialized);
                    SharedUtils.spinner(24.0F, null, false, null, AppTheme.accentColor(), composer, 6, 14);
                    TextStyleSpec checkStyle = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).body();
                    long secondaryColor = AppTheme.secondaryColor();
                    costLabel = null;
                    TextLabels.text("\u062f\u0627\u0631\u0645 \u0639\u06a9\u0633\u200c\u0647\u0627 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0645\u06cc\u200c\u06a9\u0646\u0645",
                            null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, checkStyle, composer, 6, 0,
                            131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    costLabel = null;
                    composer.startReplaceGroup(1931295351);
                    composer.endReplaceGroup();
                }
                UiKit.errorText((String) photoCheckError.getValue(), composer, 0);
                TextStyleSpec promptHeading = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).heading();
                TextLabels.text("\u067e\u0631\u0627\u0645\u067e\u062a (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null,
                        AppTheme.titleColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, promptHeading, composer, 6, 0,
                        131066);
                TextInputValue promptValue = (TextInputValue) prompt.getValue();
                // The prompt field, its suggestions and its chips are all disabled when a child
                // was detected.
                boolean promptEnabled = !containsChild(hasChild);
                ShapeSpec promptShape = AppTheme.roundedShape();
                KeyboardSpec keyboard = UiKit.keyboardActions(composer);
                UiModifier promptModifier = MotionModifiers.animated(SizeModifiers.fillWidth(emptyModifier));
                boolean promptChanged = composer.changed(prompt);
                Object rememberedPromptChange = composer.rememberedValue();
                if (promptChanged || rememberedPromptChange == empty) {
                    rememberedPromptChange = new StateUpdateLambda(2, prompt);
                    composer.updateRememberedValue(rememberedPromptChange);
                }
                // Edits go through StateUpdateLambda kind 2 on prompt, rebuilt when the prompt
                // state object changes.
                TextInputs.field(promptValue, (Lambda1) rememberedPromptChange, promptModifier, promptEnabled, null, null,
                        UiKit.PROMPT_LABEL, null, null, null, null, 0, 3, promptShape, keyboard, composer, 12582912,
                        805306368, 1572720);
                // Suggestions are built from the prompt as it is now, and only when the caret sits
                // right after a partial @-tag.
                ValuePair mentionQuery = findMentionQuery((TextInputValue) prompt.getValue());
                if (mentionQuery != null) {
                    composer.startReplaceGroup(1932113193);
                    int queryStart = ((Number) mentionQuery.first()).intValue();
                    String query = (String) mentionQuery.second();
                    ListBuilder suggestionsBuilder = ComposeSupport.newListBuilder();
                    // The video suggestion comes first and exists only with a template or a picked
                    // video; its image is the template thumbnail or the video's local URI.
                    if (template != null || (PickedVideo) video.getValue() != null) {
                        PickedVideo videoValue;
                        suggestionsBuilder.add(new MentionSuggestion("@\u0648\u06cc\u062f\u06cc\u0648", "\u0648\u06cc\u062f\u06cc\u0648",
                                template != null ? template.thumbnailUrl : null, null,
                                (videoValue = (PickedVideo) video.getValue()) != null ? videoValue.localUri() : null));
                    }
                    // Photo suggestions follow in slot order, numbered from 1, each with the
                    // slot's image.
                    Iterator suggestionIterator = photos.iterator();
                    int photoIndex = 0;
                    while (true) {
                        StateListIterator listIterator = (StateListIterator) suggestionIterator;
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        Object next = listIterator.next();
                        int photoNumber = photoIndex + 1;
                        if (photoIndex < 0) {
                            ComposeSupport.throwIndexOverflow();
                            throw null;
                        }
                        PhotoSlot slot = (PhotoSlot) next;
                        suggestionsBuilder.add(new MentionSuggestion(
                                "@\u0639\u06a9\u0633".concat(DigitLocalizer.localize(String.valueOf(photoNumber))),
                                "\u0639\u06a9\u0633\u0650 ".concat(DigitLocalizer.localize(String.valueOf(photoNumber))), null,
                                slot.image, null));
                        photoIndex = photoNumber;
                    }
                    ListBuilder suggestions = ComposeSupport.buildList(suggestionsBuilder);
                    ArrayList matching = new ArrayList<>();
                    Iterator matchIterator = suggestions.iterator();
                    while (true) {
                        StateListIterator listIterator = (StateListIterator) matchIterator;
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        Object candidate;
                        Object element = candidate = listIterator.next();
                        MentionSuggestion suggestion = (MentionSuggestion) candidate;
                        // A suggestion matches when the query is empty, when its token without the
                        // leading '@' starts with the localized query, or when its title contains
                        // the query as typed; e.g. a bare '@' lists every suggestion.
                        if (query.length() == 0
                                || TextMatch.startsWith(TextOps.drop(suggestion.getToken(), 1), DigitLocalizer.localize(query))
                                || TextOps.contains(suggestion.getTitle(), query)) {
                            matching.add(element);
                        }
                    }
                    // Suggestions show only if something matches and no child was detected; a
                    // choice goes to MentionInsertLambda with the query start, rebuilt when the
                    // prompt or that start changes.
                    if (!matching.isEmpty() && !containsChild(hasChild)) {
                        composer.startReplaceGroup(1754901568);
                        boolean insertChanged = composer.changed(prompt) | composer.changedInt(queryStart);
                        Object rememberedInsert = composer.rememberedValue();
                        if (insertChanged || rememberedInsert == empty) {
                            rememberedInsert = new MentionInsertLambda(queryStart, prompt, 1);
                            composer.updateRememberedValue(rememberedInsert);
                        }
                        mentionSuggestions(matching, (Lambda1) rememberedInsert, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1755374380);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1932113192);
                    composer.endReplaceGroup();
                }
                // The chip row scrolls horizontally: one chip per photo index, then the video
                // chip.
                UiModifier chipsModifier = ScrollModifiers.horizontalScroll(emptyModifier,
                        ScrollModifiers.rememberScroll(composer));
                RowPolicy chipsPolicy = RowPolicies.create(new SpacedArrangement(8.0F, true, new ArrangementSupport(11)),
                        UiConstants.TOP, composer, 6);
                int chipsHash = Long.hashCode(UiEffects.compoundHash(composer));
                LocalsMap chipsLocals = composer.localsSnapshot();
                UiModifier chipsMaterialized = ComposeSupport.materializeModifier(composer, chipsModifier);
                if (SupportUtils.beginNode(UiNodeFactory.FACTORY, composer)) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateUtils.set(setPolicy, composer, chipsPolicy);
                StateUtils.set(setLocals, composer, chipsLocals);
                SupportUtils.setCompositeHash(chipsHash, composer, setHash, composer);
                StateUtils.set(setModifier, composer, chipsMaterialized);
                composer.startReplaceGroup(-1470112937);
                Iterator indexIterator = ComposeSupport.indices(photos).iterator();
                while (true) {
                    IntIterator intIterator = (IntIterator) indexIterator;
                    if (!intIterator.hasNext()) {
                        break;
                    }
                    int nextInt = intIterator.nextInt();
                    // Chip numbers are index + 1, localized, matching the slot tags above.
                    String chipText = "@\u0639\u06a9\u0633".concat(DigitLocalizer.localize(String.valueOf(nextInt + 1)));
                    boolean chipEnabled = !containsChild(hasChild);
                    boolean chipChanged = composer.changed(prompt) | composer.changedInt(nextInt);
                    Object rememberedChip = composer.rememberedValue();
                    if (chipChanged || rememberedChip == empty) {
                        rememberedChip = new MentionChipLambda(nextInt, prompt);
                        composer.updateRememberedValue(rememberedChip);
                    }
                    mentionChip(0, (Lambda0) rememberedChip, composer, chipText, chipEnabled);
                }
                composer.endReplaceGroup();
                boolean videoChipEnabled = !containsChild(hasChild);
                boolean promptChanged2 = composer.changed(prompt);
                Object rememberedVideoChip = composer.rememberedValue();
                if (promptChanged2 || rememberedVideoChip == empty) {
                    rememberedVideoChip = new StateActionLambda(0, prompt);
                    composer.updateRememberedValue(rememberedVideoChip);
                }
                mentionChip(6, (Lambda0) rememberedVideoChip, composer, "@\u0648\u06cc\u062f\u06cc\u0648", videoChipEnabled);
                composer.endNode();
                // The hint text switches with hasChild, in step with the disabled field.
                String promptHint = containsChild(hasChild)
                        ? "\u0628\u0627 \u0639\u06a9\u0633\u0650 \u06a9\u0648\u062f\u06a9\u060c \u0686\u06cc\u0632\u06cc \u0628\u0647 \u067e\u0631\u0627\u0645\u067e\u062a \u0627\u0636\u0627\u0641\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0642\u0627\u0644\u0628 \u0647\u0645\u0627\u0646 \u06a9\u0627\u0631\u06cc \u0631\u0627 \u0645\u06cc\u200c\u06a9\u0646\u062f \u06a9\u0647 \u0646\u0634\u0627\u0646 \u0645\u06cc\u200c\u062f\u0647\u062f."
                        : "\u062e\u0627\u0644\u06cc \u0628\u0645\u0627\u0646\u062f\u060c \u0642\u0627\u0644\u0628 \u0647\u0645\u0627\u0646 \u06a9\u0627\u0631\u06cc \u0631\u0627 \u0645\u06cc\u200c\u06a9\u0646\u062f \u06a9\u0647 \u0646\u0634\u0627\u0646 \u0645\u06cc\u200c\u062f\u0647\u062f. \u0628\u0627 \u0632\u062f\u0646\u0650 \u0628\u0631\u0686\u0633\u0628\u200c\u0647\u0627 \u0628\u06af\u0648 \u06a9\u062f\u0627\u0645 \u0639\u06a9\u0633 \u06a9\u062c\u0627\u06cc \u0648\u06cc\u062f\u06cc\u0648 \u0628\u0631\u0648\u062f\u061b \u0645\u062b\u0644\u0627\u064b \u00ab\u0622\u062f\u0645\u0650 @\u0639\u06a9\u0633\u06f1 \u062c\u0627\u06cc \u0645\u0631\u062f\u0650 @\u0648\u06cc\u062f\u06cc\u0648\u060c \u0628\u0627 \u06a9\u062a\u200c\u0648\u0634\u0644\u0648\u0627\u0631\u0650 \u0642\u0631\u0645\u0632\u00bb.";
                TextStyleSpec promptHintStyle = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).caption();
                TextLabels.text(promptHint, null, AppTheme.secondaryColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        promptHintStyle, composer, 0, 0, 131066);
                // While qualities have not loaded the option list is empty, so the lookups below
                // find nothing.
                QualityOptions qualities = qualityOptions(qualitiesState);
                List options;
                if (qualities != null) {
                    options = qualities.options;
                } else {
                    options = null;
                }
                if (options == null) {
                    options = EmptyCollections.LIST;
                }
                Iterator optionIterator = options.iterator();
                // Selection falls back in order: the option whose id equals the stored id, else
                // the options' default id, else the first option, else null; e.g. a stored id that
                // is no longer offered falls to the default.
                Object found;
                do {
                    if (!optionIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = optionIterator.next();
                } while (!CoreUtils.areEqual(((QualityOption) found).id(), selectedQualityId(selectedQuality)));
                QualityOption selected = (QualityOption) found;
                if (selected == null) {
                    Iterator defaultIterator = options.iterator();
                    Object defaultFound;
                    do {
                        if (!defaultIterator.hasNext()) {
                            defaultFound = null;
                            break;
                        }
                        defaultFound = defaultIterator.next();
                    } while (!CoreUtils.areEqual(((QualityOption) defaultFound).id(),
                            qualities != null ? qualities.defaultId : null));
                    selected = (QualityOption) defaultFound;
                    if (selected == null) {
                        selected = (QualityOption) ListUtils.firstOrNull(options);
                    }
                }
                // Quality section: nothing without a video, the error when loading failed, a
                // spinner while loading, a notice when no option exists, otherwise the dropdown
                // and details.
                if (!hasVideo) {
                    composer.startReplaceGroup(1934141461);
                    composer.endReplaceGroup();
                } else if (qualities == null && (String) qualitiesErrorState.getValue() != null) {
                    composer.startReplaceGroup(1170772064);
                    UiKit.errorText((String) qualitiesErrorState.getValue(), composer, 0);
                    composer.endReplaceGroup();
                } else if (qualities == null) {
                    composer.startReplaceGroup(1934249031);
                    long accent = AppTheme.accentColor();
                    HorizontalAlign centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
                    SharedUtils.spinner(40.0F, null, false, new sn1(centerHorizontally), accent, composer, 6, 6);
                    composer.endReplaceGroup();
                } else if (options.isEmpty()) {
                    composer.startReplaceGroup(1170778520);
                    UiKit.errorText("\u0641\u0639\u0644\u0627\u064b \u06a9\u06cc\u0641\u06cc\u062a\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648 \u0646\u06cc\u0633\u062a",
                            composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1934486677);
                    // Entries keep option order and pair each id with its display label.
                    ArrayList entries = new ArrayList<>(CollectionSizes.sizeOrDefault(options));
                    Iterator entryIterator = options.iterator();
                    while (entryIterator.hasNext()) {
                        String[] parts = new String[2];
                        QualityOption option = (QualityOption) entryIterator.next();
                        String optionId = option.id();
                        parts[0] = option.label;
                        // The resolution is trimmed, then loses a trailing p and then a trailing
                        // P; blank parts are dropped before joining, e.g. resolution 720p becomes
                        // 720, and a blank label leaves only the resolution.
                        parts[1] = TextOps.removeSuffix(TextOps.removeSuffix(TextOps.trim(option.resolution).toString(), "p"),
                                "P");
                        Iterable partList = ComposeSupport.listOf(parts);
                        ArrayList nonBlank = new ArrayList<>();
                        for (Object part : partList) {
                            Object candidate;
                            Object element = candidate = part;
                            if (!TextOps.isBlank((String) candidate)) {
                                nonBlank.add(element);
                            }
                        }
                        String optionLabel = DigitLocalizer.localize(ListUtils.joinToString(nonBlank, "\u060c ", null, null,
                                null, 62));
                        entries.add(new OptionEntry(optionId, optionLabel));
                    }
                    String selectedId = selected != null ? selected.id() : null;
                    // QualitySelectLambda is given selectedQuality and rebuilt when that state
                    // object changes.
                    boolean qualityChanged = composer.changed(selectedQuality);
                    Object rememberedSelect = composer.rememberedValue();
                    if (qualityChanged || rememberedSelect == empty) {
                        rememberedSelect = new QualitySelectLambda(22, selectedQuality);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    UiKit.dropdown("\u06a9\u06cc\u0641\u06cc\u062a", entries, selectedId, (Lambda1) rememberedSelect,
                            SizeModifiers.fillWidth(emptyModifier), null, null, null, false, composer, 24582, 992);
                    if (selected == null) {
                        composer.startReplaceGroup(1934825351);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1934825352);
                        // Seconds and resolution label pass through digit localization; the cost
                        // label is concatenated afterwards and is shown as given.
                        String details = DigitLocalizer.localize(selected.seconds + " \u062b\u0627\u0646\u06cc\u0647\u060c "
                                + selected.resolutionLabel + "\u060c ").concat(selected.costLabel);
                        TextStyleSpec detailsStyle = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).body();
                        TextLabels.text(details, null, AppTheme.secondaryColor(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, detailsStyle, composer, 0, 0, 131066);
                        // Insufficient credit shows a warning here and also disables submit below.
                        if (selected.insufficientCredit) {
                            composer.startReplaceGroup(-951350915);
                            UiKit.warningText("\u0627\u0639\u062a\u0628\u0627\u0631\u062a \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u06cc\u0641\u06cc\u062a \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a",
                                    composer, 6);
                        } else {
                            composer.startReplaceGroup(572935954);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                // The rights box is wired to StateUpdateLambda kind 0 and the guardian box to kind
                // 1, each rebuilt when its state object changes.
                boolean rightsValue = (Boolean) rightsConfirmed.getValue();
                boolean rightsChanged = composer.changed(rightsConfirmed);
                Object rememberedRights = composer.rememberedValue();
                if (rightsChanged || rememberedRights == empty) {
                    rememberedRights = new StateUpdateLambda(0, rightsConfirmed);
                    composer.updateRememberedValue(rememberedRights);
                }
                FormRows.checkRow(384, (Lambda1) rememberedRights, composer,
                        "\u0627\u06cc\u0646 \u0639\u06a9\u0633\u200c\u0647\u0627 \u0645\u0627\u0644\u0650 \u062e\u0648\u062f\u0645 \u0627\u0633\u062a \u06cc\u0627 \u0627\u062c\u0627\u0632\u0647\u200c\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u0646\u200c\u0647\u0627 \u0631\u0627 \u062f\u0627\u0631\u0645",
                        rightsValue);
                // The guardian box appears only when a child was detected; the blocker below
                // checks it under the same condition.
                if (containsChild(hasChild)) {
                    composer.startReplaceGroup(1935347516);
                    boolean guardianValue = (Boolean) guardianConfirmed.getValue();
                    boolean guardianChanged = composer.changed(guardianConfirmed);
                    Object rememberedGuardian = composer.rememberedValue();
                    if (guardianChanged || rememberedGuardian == empty) {
                        rememberedGuardian = new StateUpdateLambda(1, guardianConfirmed);
                        composer.updateRememberedValue(rememberedGuardian);
                    }
                    FormRows.checkRow(384, (Lambda1) rememberedGuardian, composer,
                            "\u062f\u0631 \u06cc\u06a9\u06cc \u0627\u0632 \u0639\u06a9\u0633\u200c\u0647\u0627 \u06a9\u0648\u062f\u06a9 \u0647\u0633\u062a\u061b \u067e\u062f\u0631\u060c \u0645\u0627\u062f\u0631 \u06cc\u0627 \u0633\u0631\u067e\u0631\u0633\u062a\u0650 \u0642\u0627\u0646\u0648\u0646\u06cc\u200c\u0627\u0634 \u0647\u0633\u062a\u0645 \u0648 \u0645\u0633\u0626\u0648\u0644\u06cc\u062a\u0634 \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u0645",
                            guardianValue);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1935496471);
                    composer.endReplaceGroup();
                }
                String blocker;
                // The first unmet requirement wins, in order: a template or uploaded video
                // (waiting text while an upload runs), at least one photo, no photo still
                // uploading, no failed photo, the check finished, no check error, then with a
                // chosen quality the rights box and, for a child, the guardian box.
                resolveBlocker: {
                    if (!hasVideo && template == null) {
                        if ((Float) uploadProgress.getValue() != null) {
                            blocker = "\u0635\u0628\u0631 \u06a9\u0646 \u062a\u0627 \u0648\u06cc\u062f\u06cc\u0648 \u0628\u0631\u0633\u062f";
                        } else {
                            blocker = "\u0627\u0648\u0644 \u0648\u06cc\u062f\u06cc\u0648\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646";
                        }
                    } else if (photos.isEmpty()) {
                        blocker = "\u062f\u0633\u062a\u200c\u06a9\u0645 \u06cc\u06a9 \u0639\u06a9\u0633 \u0628\u062f\u0647";
                    } else {
                        checkUploading: {
                            // A slot counts as still uploading when it has neither an uploaded URL
                            // nor an error.
                            if (!photos.isEmpty()) {
                                Iterator pendingIterator = photos.iterator();
                                PhotoSlot slot;
                                do {
                                    StateListIterator listIterator = (StateListIterator) pendingIterator;
                                    if (!listIterator.hasNext()) {
                                        break checkUploading;
                                    }
                                    slot = (PhotoSlot) listIterator.next();
                                } while ((String) slot.uploadedUrl.getValue() != null || (String) slot.error.getValue() != null);
                                blocker = "\u0635\u0628\u0631 \u06a9\u0646 \u062a\u0627 \u0639\u06a9\u0633\u200c\u0647\u0627 \u0628\u0631\u0633\u0646\u062f";
                                break resolveBlocker;
                            }
                        }
                        checkFailed: {
                            if (!photos.isEmpty()) {
                                Iterator failedIterator = photos.iterator();
                                StateListIterator listIterator;
                                do {
                                    listIterator = (StateListIterator) failedIterator;
                                    if (!listIterator.hasNext()) {
                                        break checkFailed;
                                    }
                                } while ((String) ((PhotoSlot) listIterator.next()).error.getValue() == null);
                                blocker = "\u0639\u06a9\u0633\u06cc \u0631\u0627 \u06a9\u0647 \u0646\u0631\u0633\u06cc\u062f \u0628\u0631\u062f\u0627\u0631 \u06cc\u0627 \u0639\u0648\u0636 \u06a9\u0646";
                                break resolveBlocker;
                            }
                        }
                        if ((Boolean) checkingPhotos.getValue()) {
                            blocker = "\u0635\u0628\u0631 \u06a9\u0646 \u062a\u0627 \u0628\u0631\u0631\u0633\u06cc\u0650 \u0639\u06a9\u0633\u200c\u0647\u0627 \u062a\u0645\u0627\u0645 \u0634\u0648\u062f";
                        } else if ((String) photoCheckError.getValue() != null) {
                            blocker = "\u0639\u06a9\u0633\u06cc \u0631\u0627 \u06a9\u0647 \u067e\u0630\u06cc\u0631\u0641\u062a\u0647 \u0646\u0634\u062f \u0628\u0631\u062f\u0627\u0631 \u06cc\u0627 \u0639\u0648\u0636 \u06a9\u0646";
                        } else if (selected != null) {
                            if (!(Boolean) rightsConfirmed.getValue()) {
                                blocker = "\u062a\u06cc\u06a9\u0650 \u0627\u062c\u0627\u0632\u0647\u200c\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0639\u06a9\u0633\u200c\u0647\u0627 \u0631\u0627 \u0628\u0632\u0646";
                            } else if (containsChild(hasChild) && !(Boolean) guardianConfirmed.getValue()) {
                                blocker = "\u062a\u06cc\u06a9\u0650 \u0633\u0631\u067e\u0631\u0633\u062a\u0650 \u06a9\u0648\u062f\u06a9 \u0631\u0627 \u0628\u0632\u0646";
                            } else {
                                blocker = null;
                            }
                        } else {
                            // With no quality chosen there is no blocker text, but submit stays
                            // disabled because selected is null.
                            blocker = null;
                        }
                    }
                }
                if (blocker != null) {
                    composer.startReplaceGroup(1936280523);
                    TextStyleSpec blockerStyle = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).caption();
                    TextLabels.text(blocker, null, AppTheme.subtleColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            blockerStyle, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceGroup(1936353559);
                }
                composer.endReplaceGroup();
                // The submit error is shown as a warning line.
                UiKit.warningText(submitError(submitError), composer, 0);
                Boolean submittingValue = (Boolean) submitting.getValue();
                UiKit.busyOverlay(controller, submittingValue, composer, 8 | controllerBits);
                if (selected != null) {
                    costLabel = selected.costLabel;
                }
                // Submit needs no blocker, a chosen quality with enough credit, and canCreate;
                // e.g. a complete form with insufficient credit shows no blocker text but a
                // disabled button.
                boolean submitEnabled = blocker == null && selected != null && !selected.insufficientCredit && canCreate;
                boolean loading = (Boolean) submitting.getValue();
                UiModifier buttonModifier = SizeModifiers.fillWidth(emptyModifier);
                boolean submitChanged = composer.changedInstance(selected) | composer.changed(submitting)
                        | composer.changed(submitError) | composer.changedInstance(currentScope) | composer.changed(prompt);
                boolean controllerChanged;
                if (controllerBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(controller))) {
                    controllerChanged = false;
                } else {
                    controllerChanged = true;
                }
                boolean submitChanged2 = submitChanged | controllerChanged;
                // The submit callback captures nearly all editor state, so it is rebuilt when any
                // captured value changed.
                boolean submitChanged3 = submitChanged2
                        | (templateBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(template))
                        | composer.changed(videoUrl) | composer.changedInstance(photoUrls) | composer.changed(guardianConfirmed)
                        | composer.changed(jobRunning) | composer.changed(openTrend);
                Object rememberedSubmit = composer.rememberedValue();
                if (submitChanged3 || rememberedSubmit == empty) {
                    SubmitCallback submitCallback = new SubmitCallback(selected, currentScope, submitting, submitError,
                            controller, template, videoUrl, photoUrls, openTrend, hasChild, prompt, guardianConfirmed,
                            qualitiesState, jobRunning);
                    composer.updateRememberedValue(submitCallback);
                    rememberedSubmit = submitCallback;
                }
                // The button shows the chosen option's cost label, or none while no option is
                // chosen.
                ActionButtons.primary("\u0628\u0633\u0627\u0632", (Lambda0) rememberedSubmit, buttonModifier, submitEnabled,
                        loading, costLabel, composer, 390, 0);
                // A 24-tall spacer ends the form.
                Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 24.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1928092214);
                // The shift by 12 moves onOpenOther's slot from fifth to first place; headerFlags
                // carries onBack's slot.
                FormRows.progressNotice(onOpenOther, onBack,
                        "\u0648\u06cc\u062f\u06cc\u0648\u06cc \u06af\u0646\u062c\u0648\u062a\u0633\u0648\u06cc \u062a\u0648 \u062f\u0631 \u062d\u0627\u0644\u0650 \u0633\u0627\u062e\u062a \u0627\u0633\u062a",
                        "\u06cc\u06a9 \u0642\u0627\u0644\u0628\u0650 \u062f\u06cc\u06af\u0631", composer,
                        dirty >> 12 & 0xe | 0xd80 | headerFlags, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // The two endNode calls close the content column and then the root column.
            composer.endNode();
            composer.endNode();
            // The preview dialog sits outside the columns and shows while previewUrl holds a URL;
            // DismissLambda is given that state.
            String preview = previewUrl(previewUrl);
            if (preview == null) {
                composer.startReplaceGroup(-1673122683);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1673122682);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissLambda(14, previewUrl);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                PreviewDialogs.show(preview, (Lambda0) rememberedDismiss, 0.0F, false, null, null, null, null, composer, 48,
                        252);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The five arguments are boxed into EditorRestart, which casts them back in the same
            // order.
            restartScope.setUpdateBlock(new EditorRestart((Object) controller, (Object) catalog, (Object) template,
                    (Object) onBack, (Object) onOpenOther, flags, 4));
        }
    }

    /**
     * Inserts mention at the selection start, preceded by a space when the previous character is
     * not whitespace and always followed by one, and leaves the caret after that trailing space; a
     * result over 500 characters leaves the prompt untouched.
     */
    public static final void insertMention(MutableState2 prompt, String mention) {
        String text = ((TextInputValue) prompt.getValue()).text.value;
        long selection = ((TextInputValue) prompt.getValue()).selection;
        int zero = TextRangeHolder.ZERO;
        // Only the selection start is used, so any selected text stays in place after the
        // insertion.
        int cursor = RangeUtils.coerceIn((int) (selection >> 32), 0, text.length());
        String separator;
        // cursor > 0 keeps charAt inside the text; at the very start no separator is added.
        if (cursor > 0 && !ExtensionFunctions.isWhitespace(text.charAt(cursor - 1))) {
            separator = " ";
        } else {
            separator = "";
        }
        String updated = text.substring(0, cursor) + separator + mention + " " + text.substring(cursor);
        // The cap applies to the whole new text, e.g. a 497-character prompt ending in a space
        // cannot take @ab, since 497 + 3 + 1 = 501.
        if (updated.length() > 500) {
            return;
        }
        int mentionStart = separator.length() + cursor;
        // e.g. text hi with the caret at 2 and mention @x gives hi @x plus a space, mentionStart 3
        // and caret 3 + 2 + 1 = 6, the end of the new text.
        int newCursor = mention.length() + mentionStart + 1;
        // The new value's selection is collapsed at newCursor.
        prompt.setValue(new TextInputValue(4, TextRanges.range(newCursor, newCursor), updated));
    }

    /**
     * The eight accessors here each unwrap one state by a cast; the Boolean ones unbox, so a state
     * holding null throws NullPointerException.
     */
    public static final boolean isAddingPhoto(MutableState2 state) {
        return (Boolean) state.getValue();
    }

    public static final QualityOptions qualityOptions(MutableState2 state) {
        return (QualityOptions) state.getValue();
    }

    public static final String selectedQualityId(MutableState2 state) {
        return (String) state.getValue();
    }

    public static final boolean containsChild(MutableState2 state) {
        return (Boolean) state.getValue();
    }

    public static final String submitError(MutableState2 state) {
        return (String) state.getValue();
    }

    public static final boolean isJobRunning(MutableState2 state) {
        return (Boolean) state.getValue();
    }

    public static final String previewUrl(MutableState2 state) {
        return (String) state.getValue();
    }

    public static final String videoError(MutableState2 state) {
        return (String) state.getValue();
    }

    /**
     * Shows the template catalog, or templateEditor once the catalog has loaded and either a
     * template is selected or the own-video flag is on. Selection, tag filter and own-video flag
     * are saveable; the catalog, its load error, the reload counter and the preview template are
     * remembered. Loading runs in a launched effect keyed by the reload counter.
     */
    public static final void templateListScreen(ApiClient controller, Lambda0 onBack, Lambda0 onOpenOther,
            Lambda2 header, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(-889656621);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(controller) : composer.changedInstance(controller)) ? 4 : 2)
                    | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenOther) ? 256 : 128;
        }
        // defaults bit 8 means no header was supplied: its slot is marked settled and the header
        // resolves to null.
        int headerDefault = defaults & 8;
        if (headerDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(header) ? 2048 : 1024;
        }
        RestartScope restartScope;
        ListScreenRestart restart;
        Lambda2 resolvedHeader;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (headerDefault != 0) {
                resolvedHeader = null;
            } else {
                resolvedHeader = header;
            }
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 catalogState = (MutableState2) remembered;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState2 loadError = (MutableState2) rememberedError;
            Iterable templates = null;
            Object rememberedCounter = composer.rememberedValue();
            IntState reloadCounter = (IntState) (rememberedCounter == empty ? SupportUtils.intState(0, composer)
                    : rememberedCounter);
            Object[] noInputs = new Object[0];
            Object rememberedFilterFactory = composer.rememberedValue();
            if (rememberedFilterFactory == empty) {
                rememberedFilterFactory = new IndexedFactory(24);
                composer.updateRememberedValue(rememberedFilterFactory);
            }
            // The three saveable values come from IndexedFactory kinds 24, 25 and 26 and are read
            // as the tag filter (a String, empty meaning all), the selected id (a Long or null)
            // and the own-video flag.
            MutableState2 tagFilter = (MutableState2) SaveableUtils.rememberSaveable(noInputs,
                    (Lambda0) rememberedFilterFactory, composer, 48);
            Object[] noInputs1 = new Object[0];
            Object rememberedSelectedFactory = composer.rememberedValue();
            if (rememberedSelectedFactory == empty) {
                rememberedSelectedFactory = new IndexedFactory(25);
                composer.updateRememberedValue(rememberedSelectedFactory);
            }
            MutableState2 selectedId = (MutableState2) SaveableUtils.rememberSaveable(noInputs1,
                    (Lambda0) rememberedSelectedFactory, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object rememberedOwnFactory = composer.rememberedValue();
            if (rememberedOwnFactory == empty) {
                rememberedOwnFactory = new IndexedFactory(26);
                composer.updateRememberedValue(rememberedOwnFactory);
            }
            MutableState2 ownVideo = (MutableState2) SaveableUtils.rememberSaveable(noInputs2, (Lambda0) rememberedOwnFactory,
                    composer, 48);
            Object rememberedPreview = composer.rememberedValue();
            if (rememberedPreview == empty) {
                rememberedPreview = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPreview);
            }
            MutableState2 previewTemplate = (MutableState2) rememberedPreview;
            // The load effect is keyed by the counter's value, so the retry in
            // TemplateListContent, which adds one to it, relaunches the load.
            Integer reloadKey = reloadCounter.getIntValue();
            int controllerBits = dirty & 0xe;
            int controllerChanged = controllerBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
            Object rememberedLoad = composer.rememberedValue();
            MutableState2 catalogHolder;
            MutableState2 errorHolder;
            // The loader is rebuilt only when controller reported changed; it is given both
            // loadError and catalogState.
            if (controllerChanged == 0 && rememberedLoad != empty) {
                errorHolder = loadError;
                catalogHolder = catalogState;
            } else {
                rememberedLoad = new LoadTemplatesEffect(controller, errorHolder = loadError, catalogHolder = catalogState,
                        null, 4);
                composer.updateRememberedValue(rememberedLoad);
            }
            EffectUtils.launchedEffect((Lambda2) rememberedLoad, composer, reloadKey);
            // catalog is null until the load sets it, since catalogState starts out holding null.
            TemplateCatalog catalog = (TemplateCatalog) catalogHolder.getValue();
            Template selected;
            if (catalog != null) {
                ArrayList all = catalog.templates;
                int size = all.size();
                int index = 0;
                // Linear scan for the first template whose id equals the selected id; a null
                // selection matches nothing, so selected stays null.
                while (true) {
                    Object candidate;
                    if (index < size) {
                        candidate = all.get(index);
                        index++;
                        long id = ((Template) candidate).id;
                        Long selectedValue = (Long) selectedId.getValue();
                        if (selectedValue == null || id != selectedValue.longValue()) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    selected = (Template) candidate;
                    break;
                }
            } else {
                selected = null;
            }
            // A loaded catalog with a selection, or with the own-video flag, shows the editor
            // instead of the list; selected is null in the own-video case, which sends the editor
            // down its own-video branch.
            if (catalog != null && (selected != null || (Boolean) ownVideo.getValue())) {
                composer.startReplaceGroup(483722150);
                boolean backChanged = composer.changed(selectedId) | composer.changed(ownVideo);
                Object rememberedBack = composer.rememberedValue();
                if (backChanged || rememberedBack == empty) {
                    rememberedBack = new SelectionResetLambda(selectedId, ownVideo, 12);
                    composer.updateRememberedValue(rememberedBack);
                }
                // System back and the editor's back are both SelectionResetLambda instances given
                // selectedId and ownVideo, rebuilt when either state changes.
                UiEffects.backHandler(false, (Lambda0) rememberedBack, composer, 0, 1);
                boolean resetChanged = composer.changed(selectedId) | composer.changed(ownVideo);
                Object rememberedReset = composer.rememberedValue();
                if (resetChanged || rememberedReset == empty) {
                    rememberedReset = new SelectionResetLambda(selectedId, ownVideo, 13);
                    composer.updateRememberedValue(rememberedReset);
                }
                // 0x208 sets bits 8 and 0x200, which make templateEditor compare controller and
                // template by instance; shifting by 6 moves onOpenOther's slot from third to fifth
                // place, e.g. 256 becomes 16384.
                templateEditor(controller, catalog, selected, (Lambda0) rememberedReset, onOpenOther, composer,
                        controllerBits | 0x208 | 0xe000 & dirty << 6);
                composer.endGroup(false);
                // The editor path closes the restart group and returns here, so none of the list
                // UI below is composed.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ListScreenRestart(controller, onBack, onOpenOther, resolvedHeader, flags, defaults, 0);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(483946063);
            composer.endGroup(false);
            if (onBack != null) {
                composer.startReplaceGroup(-261479889);
                // Outside the editor, back goes to onBack when one is given.
                UiEffects.backHandler(false, onBack, composer, dirty & 0x70, 1);
            } else {
                composer.startReplaceGroup(484084943);
            }
            composer.endGroup(false);
            if (catalog != null) {
                templates = catalog.templates;
            }
            // Before the catalog arrives the source is empty, so filtered is empty too.
            Iterable source = templates == null ? EmptyCollections.LIST : templates;
            ArrayList filtered = new ArrayList<>();
            for (Object item : source) {
                Object candidate;
                Object element = candidate = item;
                Template entry = (Template) candidate;
                // An empty filter keeps every template; otherwise a template stays when its tags
                // contain the filter, e.g. filter dance keeps only templates tagged dance.
                if (CoreUtils.areEqual((String) tagFilter.getValue(), "") || entry.tags.contains((String) tagFilter.getValue())) {
                    filtered.add(element);
                }
            }
            FillModifier fill = SizeModifiers.FILL;
            // The list content is rebuilt when the header or onBack slot changed, or when the
            // catalog, own-video flag, filter or filtered list changed.
            boolean contentChanged = (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32 | composer.changedInstance(catalog)
                    | composer.changed(ownVideo) | composer.changed(tagFilter) | composer.changedInstance(filtered);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                TemplateListContent listContent = new TemplateListContent(catalog, filtered, resolvedHeader, onBack,
                        errorHolder, reloadCounter, ownVideo, tagFilter, previewTemplate);
                composer.updateRememberedValue(listContent);
                rememberedContent = listContent;
            }
            // screen hands a LazyScope to TemplateListContent, which adds the items.
            SaveableUtils.screen(fill, null, null, null, null, null, false, null, (Lambda1) rememberedContent, composer, 6,
                    510);
            // A template chosen on a card opens templatePreview; the select lambda is given the
            // preview, its state and selectedId.
            Template preview = (Template) previewTemplate.getValue();
            if (preview == null) {
                composer.startReplaceGroup(486420327);
            } else {
                composer.startReplaceGroup(486420328);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissLambda(18, previewTemplate);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Lambda0 dismiss = (Lambda0) rememberedDismiss;
                boolean selectChanged = composer.changed(selectedId) | composer.changedInstance(preview);
                Object rememberedSelect = composer.rememberedValue();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new PreviewSelectLambda((Object) preview, (Object) previewTemplate,
                            (Object) selectedId, 13);
                    composer.updateRememberedValue(rememberedSelect);
                }
                templatePreview(preview, dismiss, (Lambda0) rememberedSelect, composer, 56);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
            resolvedHeader = header;
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new ListScreenRestart(controller, onBack, onOpenOther, resolvedHeader, flags, defaults, 1);
        restartScope.updateBlock = restart;
    }

    /**
     * Lists the matching suggestions in a surface, each row with a thumbnail, the title and the
     * token; tapping a row passes that suggestion to onSelect.
     */
    public static final void mentionSuggestions(ArrayList suggestions, Lambda1 onSelect, Composer composer, int flags) {
        NodeSetter setModifier = UiConstants.SET_MODIFIER;
        NodeSetter setHash = UiConstants.SET_HASH;
        NodeSetter setLocals = UiConstants.SET_LOCALS;
        NodeSetter setPolicy = UiConstants.SET_POLICY;
        composer.startRestartGroup(-1497892424);
        int dirty = flags | (composer.changed(suggestions) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // Both slots unchanged (2 and 16) with bit 0 clear is the only case that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier listModifier = LayoutUtils.paddingAll(
                    UiKit.surface(SizeModifiers.fillWidthFraction(emptyModifier, 1.0F), AppTheme.SURFACE_COLOR, 0L, 2),
                    6.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(EffectUtils.TOP_ARRANGEMENT, UiConstants.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateUtils.set(setPolicy, composer, columnPolicy);
            StateUtils.set(setLocals, composer, locals);
            SupportUtils.setCompositeHash(hashCode, composer, setHash, composer);
            StateUtils.set(setModifier, composer, materialized);
            composer.startReplaceGroup(441547577);
            int size = suggestions.size();
            int index = 0;
            while (index < size) {
                Object item = suggestions.get(index);
                index++;
                MentionSuggestion suggestion = (MentionSuggestion) item;
                // Each row is a movable group keyed by its token, so a row keeps its remembered
                // bitmap when the list is filtered or reordered.
                composer.startMovableGroup(-402995550, suggestion.token);
                UiModifier rowBase = SizeModifiers.fillWidthFraction(emptyModifier, 1.0F);
                ShapeSpec itemShape = AppTheme.ITEM_SHAPE;
                UiModifier clipped = UiKit.clip(rowBase, itemShape);
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changedInstance(suggestion);
                Object rememberedClick = composer.rememberedValue();
                Sentinel empty = ComposerConstants.EMPTY;
                if (clickChanged || rememberedClick == empty) {
                    // SuggestionClickLambda kind 4 is given onSelect and the row's suggestion; it
                    // is rebuilt when onSelect's slot reported changed or the suggestion changed.
                    rememberedClick = new SuggestionClickLambda(4, onSelect, suggestion);
                    composer.updateRememberedValue(rememberedClick);
                }
                UiModifier rowModifier = LayoutUtils.paddingHV(
                        EffectUtils.clickable(clipped, false, null, null, (Lambda0) rememberedClick, 15), 8.0F, 6.0F);
                VerticalAlign centerVertically = UiConstants.CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, true, new ArrangementSupport(11)),
                        centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ComposeSupport.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateUtils.set(setPolicy, composer, rowPolicy);
                StateUtils.set(setLocals, composer, rowLocals);
                SupportUtils.setCompositeHash(rowHash, composer, setHash, composer);
                StateUtils.set(setModifier, composer, rowMaterialized);
                UiModifier thumbClip = UiKit.clip(SizeModifiers.size(emptyModifier, 44.0F), itemShape);
                UiModifier thumbModifier = UiEffects.background(AppTheme.colors().surfaceVariant, thumbClip,
                        LayoutUtils.RECT_SHAPE);
                BoxPolicy boxPolicy = BoxLayouts.policy(new BoxAlign(UiConstants.CENTER), false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap boxLocals = composer.currentLocals();
                UiModifier boxMaterialized = ComposeSupport.materializeModifier(composer, thumbModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateUtils.set(setPolicy, composer, boxPolicy);
                StateUtils.set(setLocals, composer, boxLocals);
                SupportUtils.setCompositeHash(boxHash, composer, setHash, composer);
                StateUtils.set(setModifier, composer, boxMaterialized);
                ImageSource image = suggestion.image;
                Uri uri = suggestion.uri;
                // The loader is rebuilt for a new suggestion or context; the bitmap state is
                // remembered once per row and handed to the producer.
                boolean loaderChanged = composer.changedInstance(suggestion) | composer.changedInstance(context);
                Object rememberedLoader = composer.rememberedValue();
                if (loaderChanged || rememberedLoader == empty) {
                    rememberedLoader = new ThumbnailLoader(suggestion, context, null);
                    composer.updateRememberedValue(rememberedLoader);
                }
                Lambda2 loader = (Lambda2) rememberedLoader;
                Object rememberedBitmap = composer.rememberedValue();
                if (rememberedBitmap == empty) {
                    rememberedBitmap = StateUtils.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedBitmap);
                }
                MutableState2 bitmapState = (MutableState2) rememberedBitmap;
                boolean loaderInstanceChanged = composer.changedInstance(loader);
                Object rememberedProducer = composer.rememberedValue();
                if (loaderInstanceChanged || rememberedProducer == empty) {
                    rememberedProducer = new StateProducerLambda(loader, bitmapState, null, 2);
                    composer.updateRememberedValue(rememberedProducer);
                }
                // The producer relaunches when the suggestion's image or URI changes.
                EffectUtils.launchedEffect2(image, uri, (Lambda2) rememberedProducer, composer);
                BitmapImage bitmap = (BitmapImage) bitmapState.getValue();
                ContentScale crop = ScaleModes.CROP;
                // Display falls back in order: a loaded bitmap, then the suggestion's image URL,
                // then a placeholder icon.
                if (bitmap != null) {
                    composer.startReplaceGroup(-1752945140);
                    ViewHelpers.image(bitmap, null, SizeModifiers.FILL, crop, composer, 25008, 232);
                    composer.endGroup(false);
                } else if (suggestion.imageUrl != null) {
                    composer.startReplaceGroup(-1752795937);
                    RemoteImages.load(suggestion.imageUrl, null, SizeModifiers.FILL, null, crop, composer, 1573296, 1976);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1752643820);
                    ResourceIcon placeholder = AppIcons.IMAGE;
                    long accent = AppTheme.colors().accent;
                    IconViews.icon(placeholder, null, SizeModifiers.size(emptyModifier, 20.0F), accent, composer, 432, 0);
                    composer.endGroup(false);
                }
                // Closes the thumbnail box; the last two endGroup calls of the loop close the row
                // node and the movable group.
                composer.endGroup(true);
                String title = suggestion.title;
                LocalRef typography = ThemeLocals.TYPOGRAPHY;
                TextStyleSpec titleStyle = ((ThemeState) composer.consume(typography)).titleSmall;
                long bodyColor = AppTheme.colors().textPrimary;
                TextLabels.text(title, new WeightModifier(1.0F, true), bodyColor, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, titleStyle, composer, 0, 0, 131064);
                String token = suggestion.token;
                TextStyleSpec tokenStyle = ((ThemeState) composer.consume(typography)).labelSmall;
                TextLabels.text(token, null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, tokenStyle, composer, 0, 0, 131066);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new IndexedRestart(suggestions, onSelect, flags, 16);
        }
    }

    /**
     * Draws a rounded chip with the text: an enabled chip is accent-coloured, bordered with
     * highlight, tinted and clickable, while a disabled one uses secondary and outline colours, a
     * transparent fill and no click.
     */
    public static final void mentionChip(int flags, Lambda0 onClick, Composer composer, String text, boolean enabled) {
        composer.startRestartGroup(2070748104);
        // Slots: text first, enabled second (32 or 16), onClick third (256 or 128); 0x93 against
        // 146 skips only when all three read unchanged and bit 0 is clear.
        int dirty = ((flags & 6) == 0 ? (composer.changed(text) ? 4 : 2) | flags : flags)
                | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextStyleSpec style = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).labelLarge;
            long textColor = enabled ? AppTheme.colors().accent : AppTheme.colors().textSecondary;
            ShapeSpec circle = Shapes.CIRCLE;
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier bordered = UiEffects.border(UiKit.clip(emptyModifier, circle), 1.0F,
                    enabled ? ColorValue.withAlpha(0.5F, AppTheme.colors().highlight) : AppTheme.colors().outline, circle);
            // The minimum height of 48 keeps the chip as tall as a touch target even with short
            // text.
            TextLabels.text(text, LayoutUtils.paddingHV(SizeModifiers.minHeight(UiEffects.background(
                    ColorValue.withAlpha(enabled ? 0.12F : 0.0F, AppTheme.colors().highlight), bordered, LayoutUtils.RECT_SHAPE)
                    .then(enabled ? EffectUtils.clickable(emptyModifier, false, null, null, onClick, 15) : emptyModifier),
                    48.0F, 0.0F, 2), 14.0F, 12.0F), textColor, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ChipRestart(text, enabled, onClick, flags);
        }
    }

    /**
     * Draws a template card: thumbnail under a darkening gradient, a centered play circle, a kind
     * label at top-start, and title and duration at bottom-start; tapping the card calls onClick.
     */
    public static final void templateCard(Template template, UiModifier modifier, Lambda0 onClick, Composer composer,
            int flags) {
        composer.startRestartGroup(516270153);
        int dirty = flags | (composer.changedInstance(template) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // 0.64285713 is the width over height ratio, e.g. a card 180 wide is 280 tall.
            UiModifier clipped = UiKit.clip(ScrollModifiers.aspectRatio(modifier, 0.64285713F, false), AppTheme.CARD_SHAPE);
            long id = template.id;
            String title = template.title;
            UiModifier cardModifier = EffectUtils.clickable(UiKit.keyed(clipped, Long.hashCode(id)), false, null, null,
                    onClick, 15);
            BoxAlign topStart = new BoxAlign(UiConstants.TOP_START);
            BoxPolicy boxPolicy = BoxLayouts.policy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.SET_POLICY;
            StateUtils.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = UiConstants.SET_LOCALS;
            StateUtils.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = UiConstants.SET_HASH;
            StateUtils.set(setHash, composer, hash);
            StateUtils.finishHash(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            StateUtils.set(setModifier, composer, materialized);
            if (template.thumbnailUrl != null) {
                composer.startReplaceGroup(397105781);
                RemoteImages.load(template.thumbnailUrl, title, SizeModifiers.FILL, null, ScaleModes.CROP, composer, 1573248,
                        1976);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(397236787);
                composer.endGroup(false);
            }
            FillModifier fill = SizeModifiers.FILL;
            ValuePair[] stops = new ValuePair[2];
            // The gradient stays transparent through the first 45 percent and reaches the shade
            // color at the end.
            Float firstStop = 0.45F;
            long transparent = ColorValue.TRANSPARENT;
            ColorValue transparentColor = new ColorValue(transparent);
            stops[0] = new ValuePair(firstStop, transparentColor);
            Float lastStop = 1.0F;
            long shade = LayoutUtils.colorOf(3423078671L);
            ColorValue shadeColor = new ColorValue(shade);
            stops[1] = new ValuePair(lastStop, shadeColor);
            // The gradient box comes after the thumbnail, so it is drawn over it.
            BoxLayouts.box(UiEffects.gradientBackground(fill, Sentinel.colorStops(stops)), composer, 6);
            BoxAlign center = new BoxAlign(UiConstants.CENTER);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The play circle is 48 across and centered, with white at 20 percent alpha behind a
            // 24-sized white icon.
            UiModifier playModifier = SizeModifiers.size(boxScope.align(emptyModifier, center), 48.0F);
            ShapeSpec circle = Shapes.CIRCLE;
            UiModifier playClipped = UiKit.clip(playModifier, circle);
            long white = ColorValue.WHITE;
            long playBackground = ColorValue.withAlpha(0.2F, white);
            CornerShape rectShape = LayoutUtils.RECT_SHAPE;
            UiModifier playBox = UiEffects.background(playBackground, playClipped, rectShape);
            BoxPolicy playPolicy = BoxLayouts.policy(center, false);
            int playHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap playLocals = composer.currentLocals();
            UiModifier playMaterialized = ComposeSupport.materializeModifier(composer, playBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateUtils.set(setPolicy, composer, playPolicy);
            StateUtils.set(setLocals, composer, playLocals);
            SupportUtils.setCompositeHash(playHash, composer, setHash, composer);
            StateUtils.set(setModifier, composer, playMaterialized);
            IconViews.icon(AppIcons.PLAY, null, SizeModifiers.size(emptyModifier, 24.0F), white, composer, 3504, 0);
            composer.endGroup(true);
            // The kind label follows the same object-swap rule as the editor summary.
            String kindLabel = template.kind.equals("object-swap") ? "\u062c\u0627\u06cc\u06af\u0632\u06cc\u0646\u06cc"
                    : "\u062a\u06a9\u0631\u0627\u0631\u0650 \u062d\u0631\u06a9\u062a";
            LocalRef typography = ThemeLocals.TYPOGRAPHY;
            TextStyleSpec kindStyle = ((ThemeState) composer.consume(typography)).labelMedium;
            UiModifier kindModifier = UiKit.clip(LayoutUtils.paddingAll(boxScope.align(emptyModifier, topStart), 10.0F),
                    circle);
            TextLabels.text(kindLabel, LayoutUtils.paddingHV(UiEffects.background(ColorValue.withAlpha(0.85F,
                    AppTheme.colors().highlight), kindModifier, rectShape), 10.0F, 3.0F), white, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, kindStyle, composer, 384, 0, 131064);
            // Title and duration sit in a column anchored bottom-start with 12 padding.
            UiModifier infoModifier = LayoutUtils.paddingAll(boxScope.align(emptyModifier, UiConstants.BOTTOM_START), 12.0F);
            ColumnPolicy infoPolicy = ColumnPolicies.create(EffectUtils.TOP_ARRANGEMENT, UiConstants.START, composer, 0);
            int infoHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap infoLocals = composer.currentLocals();
            UiModifier infoMaterialized = ComposeSupport.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateUtils.set(setPolicy, composer, infoPolicy);
            StateUtils.set(setLocals, composer, infoLocals);
            SupportUtils.setCompositeHash(infoHash, composer, setHash, composer);
            StateUtils.set(setModifier, composer, infoMaterialized);
            TextLabels.text(title, null, white, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    ((ThemeState) composer.consume(typography)).titleMedium, composer, 384, 24960, 110586);
            String durationText = DigitLocalizer.localize(String.valueOf(template.seconds))
                    .concat(" \u062b\u0627\u0646\u06cc\u0647");
            TextStyleSpec durationStyle = ((ThemeState) composer.consume(typography)).labelSmall;
            TextLabels.text(durationText, null, ColorValue.withAlpha(0.75F, white), 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, durationStyle, composer, 384, 0, 131066);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRestart(template, modifier, onClick, flags, 9);
        }
    }

    /**
     * Shows a dialog previewing template, with the before video by default and the after video
     * once showAfter is on; when no URL is usable the method only closes its restart group.
     */
    public static final void templatePreview(Template template, Lambda0 onDismiss, Lambda0 onSelect, Composer composer,
            int flags) {
        composer.startRestartGroup(-840815818);
        int dirty = (composer.changedInstance(template) ? 4 : 2) | flags | (composer.changedInstance(onSelect) ? 256 : 128);
        RestartScope restartScope;
        PreviewRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long id = template.id;
            String url = template.beforeUrl;
            String afterUrl = template.afterUrl;
            boolean idChanged = composer.changedLong(id);
            Object remembered = composer.rememberedValue();
            // showAfter starts false and is reset whenever the template id changes.
            if (idChanged || remembered == ComposerConstants.EMPTY) {
                remembered = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 showAfter = (MutableState2) remembered;
            // URL choice: with showAfter and an after URL, the after URL; with showAfter but no
            // after URL, the before URL; without showAfter, the before URL unless it is missing,
            // then the after URL; fallbackUrl when still null.
            if (((Boolean) showAfter.getValue()).booleanValue() ? afterUrl != null : url == null) {
                url = afterUrl;
            }
            if (url == null) {
                url = template.fallbackUrl;
                if (url == null) {
                    // The early return still has to end the restart group opened at the start.
                    restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        restart = new PreviewRestart(template, onDismiss, onSelect, flags, 0);
                        restartScope.updateBlock = restart;
                        return;
                    }
                    return;
                }
            }
            // The dialog's action slot is PreviewActions, given the template, onSelect and
            // showAfter.
            PreviewDialogs.show(url, onDismiss, 220.0F, false, null, null, null,
                    UiKit.composableLambda(1063367196, new PreviewActions(template, onSelect, showAfter, 4), composer),
                    composer, 12583344, 120);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new PreviewRestart(template, onDismiss, onSelect, flags, 1);
        restartScope.updateBlock = restart;
    }

    /**
     * Draws a category pill: a selected pill has white text on the highlight color, others 75
     * percent white text on a 12 percent white fill; the whole pill is clickable and at least 48
     * tall.
     */
    public static final void pillButton(int flags, Lambda0 onClick, Composer composer, String text, boolean selected) {
        composer.startRestartGroup(-614037777);
        // Only selected and onClick are checked; the text slot comes from flags as given.
        int dirty = (composer.changedBoolean(selected) ? 32 : 16) | flags | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextStyleSpec style = ((ThemeState) composer.consume(ThemeLocals.TYPOGRAPHY)).labelLarge;
            long textColor = selected ? ColorValue.WHITE : ColorValue.withAlpha(0.75F, ColorValue.WHITE);
            UiModifier clipped = UiKit.clip(EmptyModifier.INSTANCE, Shapes.CIRCLE);
            TextLabels.text(text, LayoutUtils.paddingHV(SizeModifiers.minHeight(EffectUtils.clickable(UiEffects.background(
                    selected ? AppTheme.colors().highlight : ColorValue.withAlpha(0.12F, ColorValue.WHITE), clipped,
                    LayoutUtils.RECT_SHAPE), false, null, null, onClick, 15),
                    48.0F, 0.0F, 2), 16.0F, 12.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 6, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PillRestart(text, selected, onClick, flags);
        }
    }

    /**
     * True when ancestor is among view's parents; a view is never its own descendant, and the walk
     * ends at the root, whose parent is null.
     */
    public static final boolean isDescendant(View ancestor, View view) {
        if (!view.equals(ancestor)) {
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == ancestor) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Converts one hex digit of either case to 0..15 and throws for anything else; ':' and 'g' are
     * the characters right after '9' and 'f', e.g. 'B' gives 66 - 55 = 11.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' > c || c >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return c - 55;
    }

    /**
     * Returns the view of the interop host behind node's layout node, reporting an illegal state
     * when there is no host or the host has no view.
     */
    public static final View interopView(ModifierNode node) {
        InteropHost host = SharedUtils.requireLayoutNode(node.layoutNode).interopHost;
        View interopView;
        if (host != null) {
            interopView = host.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        ArrangementSupport.illegalState("Could not fetch interop view");
        return null;
    }

    /** {@link ModifierLayouts#onSizeChanged} under the name the Studio panel uses. */
    public static Modifier onSizeChanged(Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return ModifierLayouts.onSizeChanged(modifier, onSizeChanged);
    }

    // The names other files call this class's pieces by (PanelContentLambda, HelpPageContent,
    // ComposeContentLambda), which GenjutsuScreen.kt held while this file was out.

    /** The genjutsu tool (PanelContentLambda kind 1): {@link #templateListScreen} under the tool panel's header. */
    public static void renderGenjutsuScreen(ApiClient api, ActionCallback3 onBack, ActionCallback3 onOpenOther,
            ContentStyle header, Composer composer, int changed, int defaults) {
        // A null header stays null, so templateListScreen adds no header item; otherwise the
        // header is adapted to take the composer and the flags as an Integer.
        Lambda2 headerContent = header != null ? (next, flags) -> header.invoke((Composer) next, (Integer) flags) : null;
        templateListScreen(api, onBack, onOpenOther, headerContent, composer, changed, defaults);
    }

    /** The label of HelpPageContent's content button. */
    public static final ComposableContent e = ButtonContents.label(-1017413454, "\u0627\u0639\u0645\u0627\u0644\u0650 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a");

    /** {@link #templateCard} for a template as the server's list holds it. */
    public static void templateCard(GenjutsuTemplate template, Modifier modifier, ActionCallback3 onClick, Composer composer,
            int flags) {
        // A new Template is built from the server object on every call before the card is drawn.
        templateCard(new Template(template), modifier, onClick, composer, flags);
    }

    // The restarts of this class's composables and the pieces that call its methods; they come in
    // with it.

    /** Runs {@link #screenHeader} again for its restart scope. */
    static final class HeaderRestart implements Lambda2 {
        /**
         * The arguments of the run being restarted, kept as given.
         */
        private final String title;
        private final Lambda0 onBack;
        private final int flags;

        HeaderRestart(String title, Lambda0 onBack, int flags, int kind) {
            this.title = title;
            this.onBack = onBack;
            this.flags = flags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for the
            // rerun.
            screenHeader(title, onBack, (Composer) composer, ComposeUtils.updateChangedFlags(flags | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs {@link #animatedEnterExit} again for its restart scope. */
    static final class AnimatedEnterExitRestart implements Lambda2 {
        /**
         * The seven arguments of the run, kept so invoke repeats the call with the same values.
         */
        private final StateTransition transition;
        private final Lambda1 visible;
        private final UiModifier modifier;
        private final EnterSpec enter;
        private final ExitSpec exit;
        private final Lambda2 shouldDispose;
        private final ComposableContent content;
        private final int flags;

        AnimatedEnterExitRestart(StateTransition transition, Lambda1 visible, UiModifier modifier, EnterSpec enter,
                ExitSpec exit, Lambda2 shouldDispose, ComposableContent content, int flags) {
            this.transition = transition;
            this.visible = visible;
            this.modifier = modifier;
            this.enter = enter;
            this.exit = exit;
            this.shouldDispose = shouldDispose;
            this.content = content;
            this.flags = flags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Reruns with the stored flags plus bit 0, passed through updateChangedFlags.
            animatedEnterExit(transition, visible, modifier, enter, exit, shouldDispose, content, (Composer) composer,
                    ComposeUtils.updateChangedFlags(flags | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs {@link #animatedVisibility} again for its restart scope. */
    static final class VisibilityRestart implements Lambda2 {
        /**
         * Arguments of the run; label is the value resolved at the end of that run.
         */
        private final boolean visible;
        private final UiModifier modifier;
        private final EnterSpec enter;
        private final ExitSpec exit;
        private final String label;
        private final ComposableContent content;
        private final int flags;

        VisibilityRestart(boolean visible, UiModifier modifier, EnterSpec enter, ExitSpec exit, String label,
                ComposableContent content, int flags) {
            this.visible = visible;
            this.modifier = modifier;
            this.enter = enter;
            this.exit = exit;
            this.label = label;
            this.content = content;
            this.flags = flags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // An executing rerun replaces the stored label with the fixed string again.
            animatedVisibility(visible, modifier, enter, exit, label, content, (Composer) composer,
                    ComposeUtils.updateChangedFlags(flags | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs {@link #animatedVisibilityWithDefaults} again for its restart scope. */
    static final class VisibilityDefaultsRestart implements Lambda2 {
        /**
         * Arguments of the run, including the resolved enter and exit and the original defaults
         * mask.
         */
        private final boolean visible;
        private final UiModifier modifier;
        private final EnterSpec enter;
        private final ExitSpec exit;
        private final String label;
        private final ComposableContent content;
        private final int flags;
        private final int defaults;

        VisibilityDefaultsRestart(boolean visible, UiModifier modifier, EnterSpec enter, ExitSpec exit, String label,
                ComposableContent content, int flags, int defaults) {
            this.visible = visible;
            this.modifier = modifier;
            this.enter = enter;
            this.exit = exit;
            this.label = label;
            this.content = content;
            this.flags = flags;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // defaults goes back unchanged, so a defaulted enter or exit is rebuilt from the
            // defaults on the rerun rather than taken from the stored value.
            animatedVisibilityWithDefaults(visible, modifier, enter, exit, label, content, (Composer) composer,
                    ComposeUtils.updateChangedFlags(flags | 1), defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs {@link #animatedVisibilityForTransition} again for its restart scope. */
    static final class TransitionVisibilityRestart implements Lambda2 {
        /**
         * Arguments of the run being restarted, kept as given.
         */
        private final StateTransition transition;
        private final Lambda1 visible;
        private final UiModifier modifier;
        private final EnterSpec enter;
        private final ExitSpec exit;
        private final ComposableContent content;
        private final int flags;

        TransitionVisibilityRestart(StateTransition transition, Lambda1 visible, UiModifier modifier, EnterSpec enter,
                ExitSpec exit, ComposableContent content, int flags) {
            this.transition = transition;
            this.visible = visible;
            this.modifier = modifier;
            this.enter = enter;
            this.exit = exit;
            this.content = content;
            this.flags = flags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Reruns with the stored flags plus bit 0, passed through updateChangedFlags.
            animatedVisibilityForTransition(transition, visible, modifier, enter, exit, content, (Composer) composer,
                    ComposeUtils.updateChangedFlags(flags | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs {@link #templateEditor} again for its restart scope. */
    static final class EditorRestart implements Lambda2 {
        /**
         * The five editor arguments in parameter order, controller, catalog, template, onBack and
         * onOpenOther; invoke casts them back by these positions.
         */
        private final Object[] arguments;
        private final int flags;

        EditorRestart(Object controller, Object catalog, Object template, Object onBack, Object onOpenOther, int flags,
                int kind) {
            arguments = new Object[]{controller, catalog, template, onBack, onOpenOther};
            this.flags = flags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            templateEditor((ApiClient) arguments[0], (TemplateCatalog) arguments[1], (Template) arguments[2],
                    (Lambda0) arguments[3], (Lambda0) arguments[4], (Composer) composer,
                    ComposeUtils.updateChangedFlags(flags | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs {@link #templateListScreen} again for its restart scope. */
    static final class ListScreenRestart implements Lambda2 {
        /**
         * Arguments of the run; header is the resolved one, null when the default bit was set.
         */
        private final ApiClient controller;
        private final Lambda0 onBack;
        private final Lambda0 onOpenOther;
        private final Lambda2 header;
        private final int flags;
        private final int defaults;

        ListScreenRestart(ApiClient controller, Lambda0 onBack, Lambda0 onOpenOther, Lambda2 header, int flags,
                int defaults, int kind) {
            this.controller = controller;
            this.onBack = onBack;
            this.onOpenOther = onOpenOther;
            this.header = header;
            this.flags = flags;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // defaults goes back unchanged along with the stored header.
            templateListScreen(controller, onBack, onOpenOther, header, (Composer) composer,
                    ComposeUtils.updateChangedFlags(flags | 1), defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs {@link #templatePreview} again for its restart scope. */
    static final class PreviewRestart implements Lambda2 {
        /**
         * Arguments of the run being restarted, kept as given.
         */
        private final Template template;
        private final Lambda0 onDismiss;
        private final Lambda0 onSelect;
        private final int flags;

        PreviewRestart(Template template, Lambda0 onDismiss, Lambda0 onSelect, int flags, int kind) {
            this.template = template;
            this.onDismiss = onDismiss;
            this.onSelect = onSelect;
            this.flags = flags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Reruns with the stored flags plus bit 0, passed through updateChangedFlags.
            templatePreview(template, onDismiss, onSelect, (Composer) composer, ComposeUtils.updateChangedFlags(flags | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs {@link #templateCard} again for its restart scope. */
    static final class CardRestart implements Lambda2 {
        /**
         * Arguments of the run being restarted, kept as given.
         */
        private final Template template;
        private final UiModifier modifier;
        private final Lambda0 onClick;
        private final int flags;

        CardRestart(Template template, UiModifier modifier, Lambda0 onClick, int flags, int kind) {
            this.template = template;
            this.modifier = modifier;
            this.onClick = onClick;
            this.flags = flags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Reruns with the stored flags plus bit 0, passed through updateChangedFlags.
            templateCard(template, modifier, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(flags | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs {@link #pillButton} again for its restart scope. */
    static final class PillRestart implements Lambda2 {
        /**
         * Arguments of the run being restarted, kept as given.
         */
        private final String text;
        private final boolean selected;
        private final Lambda0 onClick;
        private final int flags;

        PillRestart(String text, boolean selected, Lambda0 onClick, int flags) {
            this.text = text;
            this.selected = selected;
            this.onClick = onClick;
            this.flags = flags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // pillButton takes flags first and text and selected last, so the call order differs
            // from the constructor's.
            pillButton(ComposeUtils.updateChangedFlags(flags | 1), onClick, (Composer) composer, text, selected);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs {@link #mentionChip} again for its restart scope. */
    static final class ChipRestart implements Lambda2 {
        /**
         * Arguments of the run being restarted, kept as given.
         */
        private final String text;
        private final boolean enabled;
        private final Lambda0 onClick;
        private final int flags;

        ChipRestart(String text, boolean enabled, Lambda0 onClick, int flags) {
            this.text = text;
            this.enabled = enabled;
            this.onClick = onClick;
            this.flags = flags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // mentionChip takes flags first and text and enabled last, so the call order differs
            // from the constructor's.
            mentionChip(ComposeUtils.updateChangedFlags(flags | 1), onClick, (Composer) composer, text, enabled);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Kind 16: runs {@link #mentionSuggestions} again for its restart scope. */
    static final class IndexedRestart implements Lambda2 {
        /**
         * Arguments of the run being restarted, kept as given.
         */
        private final ArrayList suggestions;
        private final Lambda1 onSelect;
        private final int flags;

        IndexedRestart(ArrayList suggestions, Lambda1 onSelect, int flags, int kind) {
            this.suggestions = suggestions;
            this.onSelect = onSelect;
            this.flags = flags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Reruns with the stored flags plus bit 0, passed through updateChangedFlags.
            mentionSuggestions(suggestions, onSelect, (Composer) composer, ComposeUtils.updateChangedFlags(flags | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A photo's chip under the prompt: its tag (@عکسN, N counted from 1) goes in at the caret. */
    static final class MentionChipLambda implements ActionCallback3 {
        /**
         * Zero-based slot index; the tag shows index + 1, e.g. 0 becomes tag number 1.
         */
        private final int index;
        private final MutableState2 prompt;

        MentionChipLambda(int index, MutableState2 prompt) {
            this.index = index;
            this.prompt = prompt;
        }

        @Override
        public Object invoke() {
            // The tag is built like the chip text and the editor's slot tags, so what is inserted
            // matches what the chip shows.
            insertMention(prompt, "@\u0639\u06a9\u0633" + DigitLocalizer.localize(String.valueOf(index + 1)));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The template list's items: the tool panel's header, the way back (when there is one), then
     * the load's state (its error with «دوباره», or the wait) or the category pills, the own
     * video's card and the cards of the templates the category keeps; a card's tap previews it.
     */
    static final class TemplateListContent implements Lambda1 {
        /**
         * null while loading or after a failed load; then only the status item is added.
         */
        private final TemplateCatalog catalog;
        /**
         * Already filtered by the current tag in templateListScreen.
         */
        private final ArrayList templates;
        /**
         * null when no header was supplied.
         */
        private final Lambda2 header;
        private final Lambda0 onBack;
        /**
         * The load error shown while catalog is null.
         */
        private final MutableState2 error;
        /**
         * Adding one to it relaunches the load in templateListScreen.
         */
        private final IntState reload;
        /**
         * Set to true by the own-video button, which switches templateListScreen to the editor.
         */
        private final MutableState2 ownVideo;
        /**
         * Holds the chosen category key, with empty meaning all.
         */
        private final MutableState2 tagFilter;
        /**
         * Set by a card tap; templateListScreen opens templatePreview while it holds a template.
         */
        private final MutableState2 previewTemplate;

        TemplateListContent(TemplateCatalog catalog, ArrayList templates, Lambda2 header, Lambda0 onBack,
                MutableState2 error, IntState reload, MutableState2 ownVideo, MutableState2 tagFilter,
                MutableState2 previewTemplate) {
            this.catalog = catalog;
            this.templates = templates;
            this.header = header;
            this.onBack = onBack;
            this.error = error;
            this.reload = reload;
            this.ownVideo = ownVideo;
            this.tagFilter = tagFilter;
            this.previewTemplate = previewTemplate;
        }

        /**
         * Wraps a body that only needs the composer as lazy-list content with the given key; the
         * scope, index and changed arguments are ignored.
         */
        private static ComposableContent item(int key, kotlin.jvm.functions.Function1 body) {
            return new ComposableContent(key, true, (kotlin.jvm.functions.Function4) (scope, index, composer, changed) -> {
                body.invoke(composer);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public Object invoke(Object scope) {
            LazyScope list = (LazyScope) scope;
            if (header != null) {
                // The header runs with 0 as its changed flags.
                list.items(1, null, null, item(-889656622, composer -> header.invoke(composer, 0)));
            }
            if (onBack != null) {
                list.items(1, null, null, item(-889656623,
                        composer -> {
                            screenHeader("\u0628\u0627\u0632\u06af\u0634\u062a", onBack, (Composer) composer, 0);
                            return kotlin.Unit.INSTANCE;
                        }));
            }
            if (catalog == null) {
                list.items(1, null, null, item(-889656624, composer -> {
                    Composer c = (Composer) composer;
                    String message = (String) error.getValue();
                    // The group key differs between the error and the spinner branch, so switching
                    // between them replaces the group instead of reusing its slots.
                    c.startReplaceGroup(message != null ? 1 : 0);
                    if (message != null) {
                        UiKit.errorText(message, c, 0);
                        UiKit.secondaryButton("\u062f\u0648\u0628\u0627\u0631\u0647", () -> {
                            // Retry adds one to the reload counter, the key of the load effect in
                            // templateListScreen, e.g. 0 becomes 1 and the load starts again.
                            reload.setIntValue(reload.getIntValue() + 1);
                            return kotlin.Unit.INSTANCE;
                        }, null, AppTheme.accentColor(), true, c, 0, 0);
                    } else {
                        SharedUtils.spinner(40.0F, null, false, null, AppTheme.accentColor(), c, 6, 6);
                    }
                    c.endReplaceGroup();
                    return kotlin.Unit.INSTANCE;
                }));
                // Returning here leaves out the pills, the own-video button and the cards until
                // the catalog arrives.
                return kotlin.Unit.INSTANCE;
            }
            list.items(1, null, null, item(-889656625, composer -> {
                Composer c = (Composer) composer;
                ComposerHelpers.startLayout(c, RowPolicies.rowPolicy(new SpacedArrangement(8f, true, null),
                        VerticalAlignment.CENTER_VERTICALLY, c, 0), PaddingKt.padding(ScrollModifiers.horizontalScroll(
                        (UiModifier) SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), ScrollModifiers.rememberScroll(c)),
                        16f, 8f));
                // The first pill uses the empty key, which the filter treats as all templates.
                pill(c, "", "\u0647\u0645\u0647");
                for (Object category : catalog.categories) {
                    ChoiceItem choice = (ChoiceItem) category;
                    // Each category pill sits in a movable group keyed by its key, so reordered
                    // categories keep their own slots.
                    c.startMovableGroup(-889656626, choice.key);
                    pill(c, choice.key, choice.label);
                    c.endMovableGroup();
                }
                // endNode closes the row opened by startLayout.
                c.endNode();
                return kotlin.Unit.INSTANCE;
            }));
            list.items(1, null, null, item(-889656627, composer -> {
                UiKit.secondaryButton("\u0648\u06cc\u062f\u06cc\u0648\u06cc \u062e\u0648\u062f\u0645", () -> {
                    // Setting ownVideo makes templateListScreen show the editor without a
                    // template, as long as the catalog is loaded.
                    ownVideo.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }, PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 16f, 4f),
                        AppTheme.accentColor(), true, (Composer) composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            }));
            // Cards are keyed by template id, so each card keeps its state when the filter
            // changes.
            list.items(templates.size(), index -> ((Template) templates.get((Integer) index)).id, null,
                    new ComposableContent(-889656628, true, (kotlin.jvm.functions.Function4) (itemScope, index, composer, changed) -> {
                        Template template = (Template) templates.get((Integer) index);
                        templateCard(template, PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 16f, 6f),
                                (ActionCallback3) () -> {
                                    // A tap only opens the preview; choosing the template happens
                                    // from the preview dialog.
                                    previewTemplate.setValue(template);
                                    return kotlin.Unit.INSTANCE;
                                }, (Composer) composer, 0);
                        return kotlin.Unit.INSTANCE;
                    }));
            return kotlin.Unit.INSTANCE;
        }

        /** A category's pill: it shows the templates of that key ("": all). */
        private void pill(Composer composer, String key, String label) {
            // A pill counts as selected when its key equals the current filter, so the empty-key
            // pill is selected while no category is chosen.
            pillButton(0, (ActionCallback3) () -> {
                tagFilter.setValue(key);
                return kotlin.Unit.INSTANCE;
            }, composer, label, key.equals(tagFilter.getValue()));
        }
    }
}
