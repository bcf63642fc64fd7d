/*
 * Reads a stream in chunks of chunkKb kibibytes, posts each one as a multipart form to
 * subtitles/chunk under one random upload id, then posts a JSON request to subtitles/complete and
 * returns its parsed reply. upload drives the whole path and calls uploadChunk once per attempt.
 * uploadChunk reports a network failure by returning an ApiException rather than throwing it, so
 * upload can retry. The stream is read once, in order, and must supply the bytes fileSize
 * promises. onProgress receives the fraction of chunks sent and reaches 1 after the last one.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.util.UUID
import kotlin.math.max
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.checkOffsetAndCount
import org.json.JSONObject

/**
 * Uploads a subtitle source stream to the server in fixed-size chunks and then
 * asks the server to complete the upload. Progress advances one step per chunk
 * accepted by the server.
 */
internal class SubtitleUploader(
    private val chunkKb: Int,
    private val fileSize: Long,
    private val stream: InputStream,
    private val client: ApiClient,
    private val onProgress: (Float) -> Unit,
    private val fileName: String,
    private val targetLanguage: String,
    private val requestOptions: TranscribeOptions,
) {
    suspend fun upload(): HealthReport {
        val chunkBytes = chunkKb * 1024
        // Ceiling division with a floor of one: 512 KB chunks (524288 bytes) and a 1,200,000-byte
        // file give 3 chunks, and a zero-byte fileSize still gives 1.
        val totalChunks = max(1, ((fileSize + chunkBytes - 1) / chunkBytes).toInt())
        // The id is "app-" followed by the first 24 hex digits of a random UUID. Every chunk and
        // the completion request share it.
        val uploadId = "app-" + UUID.randomUUID().toString().replace("-", "").take(24)

        // One buffer is reused for every chunk. The inner loop fills it until it is full or the
        // stream returns no more bytes.
        val buffer = ByteArray(chunkBytes)
        for (index in 0 until totalChunks) {
            var filled = 0
            while (filled < chunkBytes) {
                val read = stream.read(buffer, filled, chunkBytes - filled)
                if (read <= 0) break
                filled += read
            }
            // A chunk with no bytes means the stream ended before fileSize said it would.
            if (filled == 0) {
                throw ApiException(
                    0, 0, "read",
                    "این فایل خوانده نشد؛ فایلِ دیگری انتخاب کن",
                )
            }
            // Only the bytes read in this cycle go into the chunk.
            val chunk = buffer.copyOf(filled)
            // Each chunk gets up to CHUNK_RETRIES attempts, waiting 2000 ms times the attempt
            // number after each failure. The last error is thrown if every attempt fails.
            var attempt = 0
            var lastErr: ApiException? = null
            do {
                attempt++
                lastErr = uploadChunk(uploadId, index, totalChunks, chunk)
                if (lastErr != null) {
                    delay(2000L * attempt)
                }
            } while (lastErr != null && attempt < CHUNK_RETRIES)
            lastErr?.let { throw it }
            onProgress((index + 1).toFloat() / totalChunks)
        }

        val body = JSONObject()
            .put("upload_id", uploadId)
            .put("total_chunks", totalChunks)
            .put("filename", fileName)
            .put("target_language", targetLanguage)
            .put("spoken_language", requestOptions.spokenLanguage ?: "")
            .put("punctuation", requestOptions.punctuation)
        // Wording is only sent when it is set.
        requestOptions.wording?.let { body.put("wording", it) }
        val sessionId = ApiClient.buildSessionTag("subtitle", uploadId)
        val json = client.postJson(
            "POST",
            "subtitles/complete",
            body,
            sessionId,
            null,
        )
        // The reply is parsed by parseProjectDetail into the returned report.
        return ApiClient.parseProjectDetail(json)
    }

    private suspend fun uploadChunk(
        uploadId: String,
        index: Int,
        total: Int,
        chunk: ByteArray,
    ): ApiException? {
        val form = MultipartBody.Builder()
        form.setType(MultipartBody.FORM)
        form.addFormDataPart("upload_id", uploadId)
        form.addFormDataPart("chunk_index", index.toString())
        form.addFormDataPart("total_chunks", total.toString())
        val partName = "part$index"
        val mediaType = "application/octet-stream".toMediaType()
        val length = chunk.size
        checkOffsetAndCount(chunk.size.toLong(), 0L, length.toLong())
        form.addFormDataPart("chunk", partName, chunk.toRequestBody(mediaType, 0, length))
        val builder = Request.Builder()
        builder.url(client.baseUrl + "subtitles/chunk")
        builder.header("Accept", "application/json")
        client.addAuthHeader(builder)
        builder.method("POST", form.build())
        val request = builder.build()
        // Null means the chunk was accepted. An IOException becomes a network ApiException
        // returned to the caller for retry. A non-successful reply throws whatever parseError
        // builds from it.
        return try {
            client.client.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) throw client.parseError(resp)
            }
            null
        } catch (err: IOException) {
            ApiException(
                0, 0, "network",
                "فرستادنِ فایل قطع شد. اینترنت را بررسی کن و دوباره بزن",
            )
        }
    }

    companion object {
        /**
         * Counts every attempt, including the first, not just the retries after it.
         */
        const val CHUNK_RETRIES = 3
    }
}
