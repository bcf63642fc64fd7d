package unnamed.font

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Callback3
import unnamed.CollectionUtils2
import unnamed.FieldCodec
import unnamed.FontWeight

/*
 * Font families made of font files and their matching (DispatchLambda2 kind 20): a request
 * ([TypeKey]) for a family, weight and style picks the family's closest fonts, loads them through a
 * cache ([FontCache]) and gives a typeface at once ([FontResult]), or, while some fonts still load
 * in the background ([AsyncFontLoader]), the best one so far ([AsyncFontResult]).
 */

/** A font family: a list of fonts ([FontListSource]), the platform default or a platform family by name. */
interface FontSource

/** The platform's default family. */
object DefaultFontSource : FontSource

/** A platform family by name, such as "sans-serif" or "serif". */
class NamedFontSource(@JvmField val name: String) : FontSource

/** A family made of the given fonts. */
class FontListSource(@JvmField val fonts: List<FontEntry>) : FontSource

/**
 * One font of a family: a file or the app's font resource, with its weight and style (0 normal,
 * 1 italic) and how it loads: 0 blocking (a failure falls back), 1 optional blocking (a failure
 * skips it), 2 in the background.
 */
class FontEntry(
    @JvmField val file: File?,
    @JvmField val resId: Int,
    private val weight: FontWeight,
    private val style: Int,
    private val loadingStrategy: Int,
) {
    fun weight(): FontWeight = weight
    fun style(): Int = style
    fun loadingStrategy(): Int = loadingStrategy
}

/** What is asked for: a family (null for the default), a weight, a style and the synthesis allowed. */
class TypeKey(
    @JvmField val fontFamily: FontSource?,
    @JvmField val weight: FontWeight,
    @JvmField val style: Int,
    @JvmField val synthesis: Int,
)

/** Loads a font's typeface, blocking; a failure throws. */
class FontLoader(private val context: Context) {
    fun load(entry: FontEntry): Any? =
        if (entry.file != null) Typeface.createFromFile(entry.file) else context.resources.getFont(entry.resId)
}

/** The typeface used when no font of a family loads: the platform default at the weight and style. */
class FallbackTypefaces {
    fun resolve(key: TypeKey): Any = TypefaceFactory.createNamed(null, key.weight, key.style)
}

/** The cache's lock. */
class CacheLock

/** A cached font: the font it loaded. */
data class CacheKey(val entry: FontEntry)

/** A cached load's result; null marks a failed load. */
class CacheEntry(@JvmField val value: Any?)

/** The latest loads, at most [MAX] of them; the oldest is dropped first. */
class RecentMap : LinkedHashMap<CacheKey, CacheEntry>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<CacheKey, CacheEntry>?): Boolean = size > MAX

    companion object {
        const val MAX = 16
    }
}

/** Loads kept for good (those of blocking fonts, which are asked for again and again). */
class PermanentMap : HashMap<CacheKey, CacheEntry>()

/** The loaded fonts' typefaces (null for a failed load), shared by all requests. */
class FontCache {
    @JvmField val lock = CacheLock()
    @JvmField val recent = RecentMap()
    @JvmField val permanent = PermanentMap()

    /** The cached load of [entry], or null when it was never loaded. */
    fun get(entry: FontEntry): CacheEntry? = synchronized(lock) {
        recent[CacheKey(entry)] ?: permanent[CacheKey(entry)]
    }

    companion object {
        /** Keeps [loaded] for [entry]: for good when the font is a blocking one, else among the recent ones. */
        @JvmStatic
        fun store(cache: FontCache, entry: FontEntry, @Suppress("UNUSED_PARAMETER") loader: FontLoader, loaded: Any?) {
            synchronized(cache.lock) {
                if (entry.loadingStrategy() == 0) {
                    cache.permanent[CacheKey(entry)] = CacheEntry(loaded)
                } else {
                    cache.recent[CacheKey(entry)] = CacheEntry(loaded)
                }
            }
        }
    }
}

/** The cache and the scope that background loads run in. */
class AsyncFontCache(@JvmField val cache: FontCache, @JvmField val scope: CoroutineScope)

/** Which platform typeface calls to use: [kind] 8 has weights (API 28 and above). */
class TypefaceFactory(@JvmField val kind: Int) {
    companion object {
        /** A factory for this platform. */
        @JvmStatic
        fun forPlatform(): TypefaceFactory = TypefaceFactory(if (Build.VERSION.SDK_INT >= 28) 8 else 0)

        /** The family by name (the default when null) at the exact weight and style (API 28). */
        @JvmStatic
        fun createWeighted(name: String?, weight: FontWeight, style: Int): Typeface {
            val family = if (name == null) Typeface.DEFAULT else Typeface.create(name, Typeface.NORMAL)
            return Typeface.create(family, weight.value, style == 1)
        }

        /** The family by name (the default when null) at bold or normal and italic or not. */
        @JvmStatic
        fun createNamed(name: String?, weight: FontWeight, style: Int): Typeface {
            val platformStyle = CollectionUtils2.typefaceStyle(weight, style)
            return if (name.isNullOrEmpty()) Typeface.defaultFromStyle(platformStyle) else Typeface.create(name, platformStyle)
        }
    }
}

/** The holder of the platform's typeface factory. */
class TypefaceHolder(@JvmField val value: TypefaceFactory)

/** What resolving needs: the cache and its scope, the loader, the fallback and the platform factory. */
class Initializer(
    @JvmField val asyncCache: AsyncFontCache,
    @JvmField val fontLoader: FontLoader,
    @JvmField val fallback: FallbackTypefaces,
    @JvmField val typefaceHolder: TypefaceHolder,
)

/** A resolved typeface that will not change; [cacheable] when the same request may reuse it. */
class FontResult(@JvmField val value: Any?, @JvmField val cacheable: Boolean)

/** A typeface that may still change: the best one so far while [loader] loads the rest. */
class AsyncFontResult(@JvmField val loader: AsyncFontLoader) {
    val value: Any? get() = loader.current
}

/**
 * Loads [remaining] (background fonts closer to the request than [current]) one after another; the
 * first that loads becomes the typeface and goes to [onLoaded] as a [FontResult]. Each load,
 * failed ones too, is kept in [cache].
 */
class AsyncFontLoader(
    private val remaining: List<*>,
    initial: Any?,
    private val key: TypeKey,
    private val cache: FontCache,
    private val onLoaded: Callback3,
    private val loader: FontLoader,
) {
    @Volatile var current: Any? = initial
        private set

    suspend fun load() {
        for (font in remaining) {
            val entry = font as FontEntry
            val loaded = withContext(Dispatchers.IO) {
                try {
                    loader.load(entry)
                } catch (e: Exception) {
                    null
                }
            }
            FontCache.store(cache, entry, loader, loaded)
            if (loaded != null) {
                val typeface = FieldCodec.applySynthesis(key.synthesis, loaded, entry, key.weight, key.style)
                current = typeface
                onLoaded.invoke(FontResult(typeface, true))
                return
            }
        }
    }
}

/** The background load of an [AsyncFontLoader], as a coroutine body. */
class LoadTask(private val loader: AsyncFontLoader, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { loader.load() }.startCoroutineUninterceptedOrReturn(completion)
}
