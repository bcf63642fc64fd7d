package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.genjutsu.ImageSource
import unnamed.genjutsu.PhotoSlot as FormPhoto

/*
 * The genjutsu form's coroutines and callbacks (CompositionUtils.templateListScreen and
 * templateEditor remember them): the templates' load, the quote of the qualities, the photos'
 * upload and check, and the order. The suspend blocks are handed to the effects as functions of
 * (scope, continuation), as the composer runs them.
 */

@Suppress("UNCHECKED_CAST")
private fun runBlock(block: suspend () -> Unit, continuation: Any?): Any? =
    (block as Function1<Any?, Any?>).invoke(continuation)

/** Loads the templates (GET trends/genjutsu) into [catalog] as a [TemplateCatalog]; a refusal's message goes to [error]. */
class LoadTemplatesEffect(
    private val api: ApiClient,
    private val error: MutableState2,
    private val catalog: MutableState2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Lambda2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock({
        error.value = null
        try {
            catalog.value = TemplateCatalog(api.getGenjutsuTemplates())
        } catch (e: ApiException) {
            error.value = e.message
        }
    }, continuation)
}

/**
 * Reads the qualities and their prices for this form (POST trends/genjutsu/quote: the template or
 * the own video's token, and the number of photos, at least one) into [qualities]; without a video
 * yet there are none. A refusal's message goes to [error].
 */
class TemplateLoadEffect(
    private val hasVideo: Boolean,
    private val api: ApiClient,
    private val template: Template?,
    private val videoUrl: String?,
    private val photos: StateList<*>,
    private val qualities: MutableState2,
    private val error: MutableState2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Lambda2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock({
        if (!hasVideo) {
            qualities.value = null
        } else {
            error.value = null
            qualities.value = try {
                QualityOptions(api.requestImageQuote(template?.id, videoUrl, maxOf(1, photos.size)))
            } catch (e: ApiException) {
                error.value = e.message
                null
            }
        }
    }, continuation)
}

/**
 * Has the server look at the uploaded photos (POST trends/genjutsu/check): whether a child is in
 * one of them ([hasChild]), which asks for the guardian's box and keeps the prompt out; a refusal
 * shows in [error], and [checking] is on meanwhile.
 */
class PhotoCheckEffect(
    private val photoUrls: List<*>,
    @Suppress("UNUSED_PARAMETER") photos: StateList<*>,
    private val api: ApiClient,
    private val error: MutableState2,
    private val hasChild: MutableState2,
    private val checking: MutableState2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Lambda2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock({
        error.value = null
        if (photoUrls.isEmpty()) {
            hasChild.value = false
        } else {
            checking.value = true
            try {
                val slots = ArrayList(photoUrls.map { PhotoSlot(null, it as String, null, null, false, 8 or 16 or 32) })
                hasChild.value = api.checkGenjutsuSlots(slots)
            } catch (e: ApiException) {
                error.value = e.message
            } finally {
                checking.value = false
            }
        }
    }, continuation)
}

/** Reads the picked photo and uploads it (trends/upload through ImageUploadCall kind 1) into [slot]: its token, or its refusal. */
internal suspend fun uploadPhoto(api: ApiClient, slot: FormPhoto) {
    val image = withContext(Dispatchers.IO, MediaApiContinuation(slot.image.context, slot.image.uri, null, 6)) as ImageData?
    if (image == null) {
        slot.error.value = "این عکس خوانده نشد؛ عکسِ دیگری انتخاب کن"
        return
    }
    try {
        slot.uploadedUrl.value = withContext(Dispatchers.IO, ImageUploadCall(image, api, null, 1)) as String
    } catch (e: ApiException) {
        slot.error.value = e.message
    }
}

/** A photo picked for a new slot: added after the others and uploaded in [scope]. */
class AddPhotoCallback(
    private val photos: StateList<Any?>,
    private val scope: CoroutineScope,
    private val adding: MutableState2,
    private val api: ApiClient,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Lambda1 {
    override fun invoke(picked: Any?): Any {
        adding.value = false
        if (picked is ImageSource) {
            val slot = FormPhoto(picked)
            photos.add(slot)
            scope.launch { uploadPhoto(api, slot) }
        }
        return Unit
    }
}

/**
 * A photo picked again for slot [index]: it takes the slot's place and is uploaded in [scope];
 * nothing picked removes the slot, and its tag (and the later photos' numbers) from the prompt.
 */
class PhotoPickedCallback(
    private val photos: StateList<Any?>,
    private val slot: FormPhoto,
    private val index: Int,
    private val prompt: MutableState2,
    private val scope: CoroutineScope,
    private val api: ApiClient,
) : Lambda1 {
    override fun invoke(picked: Any?): Any {
        val at = photos.indexOf(slot).takeIf { it >= 0 } ?: index
        if (picked is ImageSource) {
            val replaced = FormPhoto(picked)
            if (at < photos.size) photos[at] = replaced else photos.add(replaced)
            scope.launch { uploadPhoto(api, replaced) }
        } else if (at < photos.size) {
            photos.removeAt(at)
            val value = prompt.value as TextInputValue
            val tag = "@عکس" + NumberFormatter.localizeDigits((at + 1).toString())
            var text = value.text.value.replace("$tag ", "").replace(tag, "")
            for (n in at + 2..photos.size + 1) {
                val later = "@عکس" + NumberFormatter.localizeDigits(n.toString())
                val lower = "@عکس" + NumberFormatter.localizeDigits((n - 1).toString())
                text = text.replace(Regex(Regex.escape(later) + "(?!\\p{Nd})"), Regex.escapeReplacement(lower))
            }
            prompt.value = TextInputValue(text)
        }
        return Unit
    }
}

/**
 * «بساز»: orders the video (POST trends/genjutsu/generate) with the chosen quality at its shown
 * price, the template or the own video, the uploaded photos, the prompt as the note unless a child
 * is in the photos, and the guardian's box only with a child. A changed price answers new
 * qualities, which replace the shown ones with a line that says so; else the form shows the video
 * being made ([jobRunning]). A refusal shows over «بساز».
 */
class SubmitCallback(
    private val selected: QualityOption?,
    private val scope: CoroutineScope,
    private val submitting: MutableState2,
    private val error: MutableState2,
    private val api: ApiClient,
    private val template: Template?,
    private val videoUrl: String?,
    private val photoUrls: List<*>,
    @Suppress("UNUSED_PARAMETER") openTrend: Lambda0?,
    private val hasChild: MutableState2,
    private val prompt: MutableState2,
    private val guardian: MutableState2,
    private val qualities: MutableState2,
    private val jobRunning: MutableState2,
) : Lambda0 {
    override fun invoke(): Any {
        // «بساز» stays off without a quality; a tap then has nothing to order.
        val option = selected ?: return Unit
        scope.launch {
            submitting.value = true
            error.value = null
            try {
                val child = hasChild.value == true
                val note = if (child) null else (prompt.value as TextInputValue).text.value.trim().ifEmpty { null }
                val slots = ArrayList(photoUrls.map { PhotoSlot(null, it as String, null, null, false, 8 or 16 or 32) })
                val result = api.generateGenjutsu(template?.id, videoUrl, slots, note,
                    PriceOption(option.id(), option.item.total), child && guardian.value == true)
                val options = result.options
                if (options != null) {
                    qualities.value = QualityOptions(options)
                    error.value = "قیمت عوض شد؛ قیمتِ تازه را ببین و دوباره بزن"
                } else {
                    jobRunning.value = true
                }
            } catch (e: ApiException) {
                error.value = e.message
            } finally {
                submitting.value = false
            }
        }
        return Unit
    }
}

/** Reads a mention suggestion's still (its picked photo, else the picked video's frame) into the producer's state. */
class ThumbnailLoader(
    private val suggestion: MentionSuggestion,
    private val context: android.content.Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Lambda2 {
    override fun invoke(state: Any?, continuation: Any?): Any? = runBlock({
        val uri: Uri? = suggestion.image?.uri ?: suggestion.uri
        if (uri != null) {
            val bitmap = withContext(Dispatchers.IO) { ImageLoader.load(context, uri) }
            if (bitmap != null) (state as MutableState2).value = BitmapImage(bitmap)
        }
    }, continuation)
}
