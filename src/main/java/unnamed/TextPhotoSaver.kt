package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The text-on-image editor's work off the screen: loading the server's text options and fonts,
 * decoding the picked photo, and saving: the items drawn on the photo as the canvas shows them, sent
 * with their layers to POST images/text ([CategorySuspendCoroutine]).
 */
object TextPhotoSaver {
    private val scope: CoroutineScope = MainScope()

    /**
     * GET images/text/options into [state] (or its message into [error]); each font of the list is
     * loaded into [FontCache] from its file on the server, or from the app's font of that key.
     */
    @JvmStatic
    suspend fun loadOptions(api: ApiClient, context: Context, error: MutableState<Any?>, state: MutableState<Any?>) {
        FontCache.context = context.applicationContext
        error.value = null
        try {
            val options = api.getTextImageOptions()
            for (font in options.fonts) {
                if (FontCache.loaded[font.key] == null) loadFont(api, context, font)?.let { FontCache.loaded[font.key] = it }
            }
            state.value = TextState(ArrayList(options.fonts), options.price, options.maxLayers, options.maxChars)
        } catch (e: ApiException) {
            error.value = e.message
        }
    }

    /** The font's file from the server, kept in the cache folder; the app's font of that key when it can't be had. */
    private suspend fun loadFont(api: ApiClient, context: Context, font: FontOption): FontFamily? {
        val resId = TextOverlayUi.fontResources[font.key] as Int?
        val file = withContext(Dispatchers.IO) {
            try {
                val dir = File(context.cacheDir, "fonts").apply { mkdirs() }
                val target = File(dir, font.key + ".ttf")
                if (!target.exists() && font.url.isNotBlank()) {
                    val part = File(dir, font.key + ".part")
                    api.getLazyStore().newCall(okhttp3.Request.Builder().url(font.url).build()).execute().use { response ->
                        if (response.isSuccessful) response.body?.byteStream()?.use { input -> part.outputStream().use { input.copyTo(it) } }
                    }
                    if (part.length() > 0 && android.graphics.Typeface.createFromFile(part) != null) part.renameTo(target) else part.delete()
                }
                target.takeIf { it.exists() && it.length() > 0 && android.graphics.Typeface.createFromFile(it) != null }
            } catch (e: Exception) {
                null
            }
        }
        return when {
            file != null -> FontFamily(0, file)
            resId != null -> FontFamily(resId, null)
            else -> null
        }
    }

    /** The photo at [uri] (a file the picker copied), decoded; null when it can't be read. */
    @JvmStatic
    suspend fun decode(uri: ImageUri?): AndroidImage? = if (uri == null) null else withContext(Dispatchers.IO) {
        BitmapFactory.decodeFile(uri.uri.path)?.let { AndroidImage(it) }
    }

    /** A new photo starts with no items, none selected and no saved result; a first item waits on it. */
    @JvmStatic
    fun reset(items: StateList<*>, image: MutableState<Any?>, state: TextState, nextId: MutableIntState, selectedId: MutableState<Any?>,
              result: MutableState<Any?>) {
        if (image.value == null) return
        items.clear()
        selectedId.value = null
        result.value = null
        TextOverlayUi.addTextItem(items, state, nextId, selectedId, result)
    }

    /** Draws [items] on the photo at [uri] and sends it; [saving] is on meanwhile, and the answer goes to [result] or [error]. */
    @JvmStatic
    fun save(api: ApiClient, uri: ImageUri, items: List<TextItem>, saving: MutableState<Any?>, error: MutableState<Any?>, result: MutableState<Any?>) {
        saving.value = true
        error.value = null
        scope.launch {
            val photo = withContext(Dispatchers.Default) {
                BitmapFactory.decodeFile(uri.uri.path)?.let { source ->
                    val out = ByteArrayOutputStream()
                    render(source, items).compress(Bitmap.CompressFormat.PNG, 100, out)
                    ImageData("image/png", out.toByteArray())
                }
            }
            if (photo == null) {
                error.value = "این عکس خوانده نشد."
                saving.value = false
                return@launch
            }
            val layers = JSONArray()
            for (item in items) layers.put(layer(item))
            CategorySuspendCoroutine(api, photo, layers, result, error, saving, null).invoke(this)
        }
    }

    /** One item as the server's layer: its words and look. */
    private fun layer(item: TextItem): JSONObject = JSONObject()
        .put("text", item.text).put("font", item.font).put("size", item.size.toDouble()).put("color", item.color)
        .put("style", item.style).put("style_color", item.styleColor).put("stroke", item.strokeWidth.toDouble())
        .put("shadow", item.shadow.toDouble()).put("align", item.align).put("x", item.x.toDouble()).put("y", item.y.toDouble())
        .put("rotation", item.rotation.toDouble())

    /**
     * A copy of [source] with [items] drawn as the editor's canvas shows them: the font size a share
     * of the height, the anchor at (x, y), turned by the rotation around it; a box behind, or an
     * outline under, in the style colour; a shadow offset by a share of the font size.
     */
    @JvmStatic
    fun render(source: Bitmap, items: List<TextItem>): Bitmap {
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()
        for (item in items) {
            val fontSize = item.size * height
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            paint.textSize = fontSize
            val family = FontCache.loaded[item.font] ?: FontFamily(TextOverlayUi.fontResources[item.font] as Int? ?: 2131296266, null)
            paint.typeface = family.typeface()
            val align = when (item.align) {
                "right" -> Layout.Alignment.ALIGN_OPPOSITE
                "left" -> Layout.Alignment.ALIGN_NORMAL
                else -> Layout.Alignment.ALIGN_CENTER
            }
            val anchor = when (item.align) { "right" -> 1f; "left" -> 0f; else -> 0.5f }
            val textWidth = kotlin.math.ceil(item.text.split('\n').maxOf { paint.measureText(it) }).toInt().coerceAtLeast(1)
            fun layout(p: TextPaint) = StaticLayout.Builder.obtain(item.text, 0, item.text.length, p, textWidth).setAlignment(align).setIncludePad(false).build()
            val fill = layout(paint)
            val padding = if (item.style == "box") 0.25f * fontSize else 0f
            val boxWidth = textWidth + 2 * padding
            val left = item.x * width - anchor * boxWidth
            val top = item.y * height - fill.height / 2f
            canvas.save()
            canvas.rotate(item.rotation, item.x * width, item.y * height)
            canvas.translate(left, top)
            if (item.style == "box") {
                val box = Paint(Paint.ANTI_ALIAS_FLAG)
                box.color = ColorValue.toArgb(TextOverlayUi.hexToColor(item.styleColor))
                canvas.drawRect(0f, 0f, boxWidth, fill.height.toFloat(), box)
            } else if (item.shadow > 0f) {
                val offset = item.shadow * fontSize
                paint.setShadowLayer(0.01f, offset, offset, Color.argb(158, 0, 0, 0))
            }
            canvas.translate(padding, 0f)
            if (item.style == "stroke" && item.strokeWidth > 0f) {
                val outline = TextPaint(paint)
                outline.style = Paint.Style.STROKE
                outline.strokeJoin = Paint.Join.ROUND
                outline.strokeWidth = 2f * item.strokeWidth * fontSize
                outline.color = ColorValue.toArgb(TextOverlayUi.hexToColor(item.styleColor))
                layout(outline).draw(canvas)
                paint.clearShadowLayer()
            }
            paint.color = ColorValue.toArgb(TextOverlayUi.hexToColor(item.color))
            fill.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
