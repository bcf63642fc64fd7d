package unnamed.mapper

import android.content.res.FontScaleConverterFactory
import android.os.Build
import androidx.compose.runtime.DisposableEffectResult
import java.io.Closeable
import unnamed.BoundsRect
import unnamed.Composer
import unnamed.ComposerHelpers
import unnamed.LayoutCoordinates
import unnamed.LayoutNode
import unnamed.Modifier
import unnamed.StateValue

/** A layout node's coordinates ([LayoutCoordinates]). */
typealias NodeCoordinates = LayoutCoordinates

/** A state that these composables read and write ([StateValue]). */
typealias ReadableState = StateValue

/** The bounds' top left corner, packed. */
fun BoundsRect.topLeft(): Long = position()

/** The layouts and bounds of these composables. */
object LayoutHelpers {
    /** The coordinates' own box, cut to what their parents show when clip. */
    @JvmStatic
    fun boundsOf(coordinates: LayoutCoordinates, clip: Boolean): BoundsRect = coordinates.boundsOf(coordinates, clip)

    /** A layout with no children that takes the modifier's size. */
    @JvmStatic
    fun emptyLayout(composer: Composer, modifier: Modifier) {
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, modifier)
        composer.endNode()
    }
}

/** How font sizes in sp become dp at a font scale. */
interface FontScaleCurve {
    fun toDp(sp: Float): Float

    fun toSp(dp: Float): Float
}

/** The platform's non-linear curve for a large font scale (Android 14 and later), or null where there is none. */
object FontScaleResolver {
    fun resolve(fontScale: Float): FontScaleCurve? {
        if (Build.VERSION.SDK_INT < 34) return null
        val converter = FontScaleConverterFactory.forScale(fontScale) ?: return null
        return object : FontScaleCurve {
            override fun toDp(sp: Float) = converter.convertSpToDp(sp)
            override fun toSp(dp: Float) = converter.convertDpToSp(dp)
        }
    }
}

/** The linear curve: sp times the font scale. */
class FontScaleFallback(private val fontScale: Float) : FontScaleCurve {
    override fun toDp(sp: Float) = sp * fontScale
    override fun toSp(dp: Float) = dp / fontScale
}

/** The screen's density and font scale with the curve that turns sp into dp. */
class FontScaleSpec(@JvmField val density: Float, @JvmField val fontScale: Float, @JvmField val curve: FontScaleCurve)

/** Whether an animated image waits for an unmetered network: its own check, on unless turned off. */
object NetworkSettings {
    @JvmField val meteredCheckEnabled = StateValue(true)
}

/** Closeables that live as long as a place in the composition: closed together when it leaves. */
class ManagedResource : Closeable {
    private val resources = ArrayList<AutoCloseable>()

    fun add(resource: AutoCloseable) {
        synchronized(resources) { resources.add(resource) }
    }

    override fun close() {
        val all = synchronized(resources) { ArrayList(resources).also { resources.clear() } }
        for (resource in all) resource.close()
    }
}

/** Closes the managed resource when its place leaves the composition. */
class IndexedEffect(@Suppress("UNUSED_PARAMETER") kind: Int, private val resource: ManagedResource) : unnamed.Callback1 {
    override fun invoke(scope: Any?): Any = object : DisposableEffectResult {
        override fun dispose() = resource.close()
    }
}

/** The key a pointer-input modifier restarts its block for. */
typealias ElementKey = Any

/** A pointer-input element: the block (a suspend function of the pointer-input scope) runs on the node's events, again for a new key. */
@Suppress("UNCHECKED_CAST")
fun ModifierElementNode(key: ElementKey?, block: Callback2): Modifier =
    unnamed.SuspendingPointerInputElement(key, null, null, androidx.compose.ui.input.pointer.PointerInputEventHandler {
        (block as suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit).invoke(this)
    })
