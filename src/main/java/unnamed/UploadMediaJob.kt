package unnamed

import android.content.Context
import android.os.SystemClock
import android.widget.Toast
import kotlinx.coroutines.delay
import okhttp3.MultipartBody
import okhttp3.Request
import java.io.IOException

class UploadMediaJob {

    suspend fun upload(
        fileSize: Long,
        api: ApiClient,
        kind: String,
        fileName: String,
        cb: ActionCallback3,
        progress: Callback3,
        caseId: String,
    ): UploadResult {
        // Files above 4 MiB are handed to the client's own upload path
        if (fileSize > 4 * 1024 * 1024) {
            // Anything over 4194304 bytes never reaches the multipart path below; the delegate's
            // PendingAnswer is returned as is.
            return with(ApiClient) { api.uploadFile(kind, fileName, fileSize, cb, progress) }
        }
        val rb = MultipartForm(caseId, kind, fileSize, cb, progress)
        // A blank fileName falls back to this name, chosen only by whether kind is "audio"; every
        // other kind gets the video name.
        val defName = if (kind == "audio") "sound.m4a" else "video.mp4"
        val mp = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("kind", kind)
            .addFormDataPart("file", fileName.ifBlank { defName }, rb)
            .build()
        val req = Request.Builder()
            .url(api.baseUrl + "videos/media")
            .header("Accept", "application/json")
            .also { api.addAuthHeader(it) }
            .post(mp).build()
        // Only IOException is mapped to a "network" ApiException; a non-2xx reply is instead
        // turned into an error by parseError.
        val resp = try { api.getLazyStore().newCall(req).execute() } catch (e: IOException) {
            throw ApiException(0, 0, "network", "فرستادنِ فایل قطع شد. اینترنت را بررسی کن و دوباره بزن")
        }
        resp.use { r ->
            if (!r.isSuccessful) throw api.parseError(r)
            val j = ApiResponseParser.parseJsonOrThrow(r.body?.string().orEmpty())
            // A missing or JSON-null "seconds" yields null rather than optDouble's NaN.
            return UploadResult(j.optString("token"), fileName,
                if (j.has("seconds") && !j.isNull("seconds")) j.optDouble("seconds") else null)
        }
    }

    suspend fun renameItem(
        api: ApiClient,
        parentId: Long,
        item: MediaItem,
        title: String,
        context: Context,
        listState: StateHolder,
        editingState: StateHolder,
    ) {
        try {
            api.renameMedia(parentId, item.id, title)
            // If no list state is loaded the list stays null, but the editing state is still
            // cleared.
            val value = listState.value as MediaListState?
            listState.value = value?.copy(items = value.items.map { if (it.id == item.id) it.copy(title = title) else it })
            editingState.value = null
        } catch (e: ApiException) {
            // A failed rename leaves both states untouched so the edit can be retried.
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }
    }

    suspend fun pollTranscript(
        controller: TranscriptController,
        request: TranscriptRequest,
        messages: MessageSink,
    ) {
        val key = request.key
        val results = controller.results
        // If the job cannot be started, the key is removed so the request is not left looking in
        // progress.
        val started = try {
            controller.api.startTranscription(request.media.id, request.language, TranscriptOptions(), null)
        } catch (e: ApiException) {
            results.remove(key)
            messages.show(e.message ?: "خوانده نشد.")
            return
        }
        var job = started
        // Poll every 4 s for at most 10 minutes while the controller stays active
        val deadline = SystemClock.elapsedRealtime() + 600000L
        while (job.status == "pending" && controller.isActive && SystemClock.elapsedRealtime() < deadline) {
            delay(4000L)
            // A failed poll keeps the last known job and tries again on the next tick.
            val updated = runCatching { controller.api.getTranscriptionJob(started.id) }.getOrNull()
            if (updated != null) {
                job = updated
            }
        }
        // A controller that went inactive mid-poll drops the key silently, with no message.
        if (!controller.isActive && job.status == "pending") {
            results.remove(key)
            return
        }
        val text = job.text
        if (job.status == "ready" && text != null) {
            results.put(key, text)
            // The result is cached even when inactive, so a later request for the same key can
            // reuse it.
            if (controller.isActive) {
                controller.listener.onResult(text)
            }
            return
        }
        // Still pending here means the deadline passed; the key is removed so a retry is possible.
        if (job.status == "pending") {
            results.remove(key)
            messages.show("هنوز آماده نشده؛ در «ساخته\u200cها» پیدایش می\u200cکنی.")
            return
        }
        // Any other status, or "ready" without text, is stored as "failed".
        results.put(key, "failed")
        messages.show((job.error ?: "خوانده نشد.") + " اعتبارت برگشت.")
    }

}
