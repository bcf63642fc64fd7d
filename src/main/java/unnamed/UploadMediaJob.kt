/*
 * Uploads an audio or video file and returns its token, file name and optional length in seconds.
 * Files above 4 MiB go to the client's uploadFile. Smaller files are streamed as a multipart form
 * with auth headers through the call factory from getLazyStore.
 */
package unnamed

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
            return with(ApiClient) { api.uploadFile(kind, fileName, fileSize, cb, progress) }
        }
        // cb must return an InputStream for the body to read. Progress is reported through
        // progress.
        val rb = StreamingFileBody(caseId, fileSize, { cb.invoke() as java.io.InputStream }, { progress.invoke(it) })
        // Replaces a blank fileName, chosen only by whether kind is audio.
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
        val resp = try { api.getLazyStore().newCall(req).execute() } catch (e: IOException) {
            // Failures here become a network ApiException. Error statuses go to parseError.
            throw ApiException(0, 0, "network", "فرستادنِ فایل قطع شد. اینترنت را بررسی کن و دوباره بزن")
        }
        resp.use { r ->
            if (!r.isSuccessful) throw api.parseError(r)
            val j = ApiResponseParser.parseJsonOrThrow(r.body?.string().orEmpty())
            // seconds is null when the field is missing or JSON null.
            return UploadResult(j.optString("token"), fileName,
                if (j.has("seconds") && !j.isNull("seconds")) j.optDouble("seconds") else null)
        }
    }
}
