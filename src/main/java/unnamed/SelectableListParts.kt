package unnamed

import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.runtime.MutableState

// The parts of the photo panel (SelectableListContent): the photo itself and its size callback.

/** Stores the panel's measured size (a packed long from onSizeChanged) in its state as a [PackedSize]. */
class CanvasSizeSetter(private val state: MutableState<Any?>) : Callback3 {
    override fun invoke(value: Any?): Any {
        state.value = PackedSize(value as Long)
        return Unit
    }
}

/** The photo: a node that draws the bitmap scaled to its whole size. */
object PhotoImage {
    @JvmStatic fun draw(image: AndroidImage, modifier: Modifier, composer: Composer) {
        val bitmap = image.bitmap
        val photo = object : Callback { override fun invoke(p: Any?): Any {
            val scope = (p as DrawScope).context
            scope.canvas.drawBitmap(bitmap, null, RectF(0f, 0f, scope.width, scope.height), Paint(Paint.FILTER_BITMAP_FLAG))
            return Unit
        } }
        ComposerHelpers.startLayout(composer, Boxes.measurePolicy(BoxAlignment.TOP_START, false), DrawModifiers.drawBehind(modifier, photo))
        composer.endNode()
    }
}
