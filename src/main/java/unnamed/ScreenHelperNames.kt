package unnamed

import java.io.Closeable
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope

// Names that ScreenHelper.kt's functions use, over the app's own classes.

/** A byte stream held open for one whole read (ScreenHelper.readFully): [delegate] hands all it holds to a buffer. */
class SourceHandle(@JvmField val delegate: StreamReadAll) : Closeable by delegate

/** Reads its stream to the end into a buffer. */
class StreamReadAll(private val input: InputStream) : Closeable by input {
    fun predicateOptimizationTest(sink: Buffer2) {
        val chunk = ByteArray(8192)
        while (true) {
            val count = input.read(chunk)
            if (count < 0) return
            sink.write(chunk, 0, count)
        }
    }
}

/**
 * What ScreenHelper.ThemedContent hands its start and stop work: the lifecycle of the owner it
 * runs under, whose start runs the work and whose stop undoes it.
 */
class ConfigState(@JvmField val lifecycle: Dispatcher3)

/** The lifecycle owner that hosts the composition (the activity), as ScreenHelper.ThemedContent reads it. */
object ComponentLocals {
    @JvmField val registry: LocalKey = LocalKey { error("CompositionLocal registry not present: the content runs outside a host view") }
}

/** Plays this ticker's values frame after frame while the composition holds it (ScreenHelper.rememberState). */
fun FrameTicker.runFrame(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) {
    val job = ValueAnimationJob(this)
    val block: suspend CoroutineScope.() -> Unit = { job(this) }
    launchedEffect(block as Function2<*, *, *>, composer, this)
}

private typealias SubBlocksClass = SubBlocks
private typealias ListItemClass = ListItem

/**
 * A caption style's blocks by the names ScreenHelper.parseCaptionStyle gives them (Java's
 * constructor takes no named arguments); [named] only sets this apart from the constructor,
 * which positional calls keep.
 */
fun SubBlocks(
    upcoming: Double, enter: String, lit: String, past: String, bg: String, fx: String, bar: String, radius: Double,
    deco: String, icon: String, tagPlace: String, tag: String, @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): SubBlocks = SubBlocksClass(upcoming, enter, lit, past, bg, fx, bar, radius, deco, icon, tagPlace, tag)

/** The subtitle editor's style by the names ScreenHelper.parseCaptionStyle gives its fields; see [SubBlocks]. */
fun ListItem(
    template: String, mode: String, font: String, captionTextColor: String, highlightColor: String, activeColor: String,
    boxColor: String, sizeX: Double, outlineX: Double, shadowX: Double, position: String, yPercent: Double?, xPercent: Double?,
    rotateDegrees: Double, maxWords: Int?, opacity: Double, blocks: SubBlocks, @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): ListItem = ListItemClass(template, mode, font, captionTextColor, highlightColor, activeColor, boxColor, sizeX, outlineX, shadowX,
    position, yPercent, xPercent, rotateDegrees, maxWords, opacity, blocks)

/** The read-aloud engine's holder, as ScreenHelper.rememberSpeechState remembers it. */
typealias ContextHolder = ReadAloudState

/** The close action of ScreenHelper.rememberAssetFont's note: [StateLambda] variant 27. */
typealias ResetLambda = StateLambda

/**
 * Actions over a context by [kind]; 26 (ScreenHelper.rememberAssetFont) has the ready watcher tell
 * the user when a started job of the kind [value] is made, and first shows [note] (the way to the
 * notification settings) when the app's notifications are off.
 */
class ContextLambda(
    private val context: android.content.Context,
    private val value: String,
    private val note: androidx.compose.runtime.MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : ActionCallback3 {
    override fun invoke(): Any {
        val manager = context.getSystemService(android.app.NotificationManager::class.java)
        if (manager != null && !manager.areNotificationsEnabled()) note.value = true
        val app = context.applicationContext
        // As ActionTask3 case 13 does, a refused service start is let go.
        runCatching { app.startForegroundService(android.content.Intent(app, ir.evritix.app.ReadyWatcher::class.java).putExtra("kind", value)) }
        return Unit
    }
}
