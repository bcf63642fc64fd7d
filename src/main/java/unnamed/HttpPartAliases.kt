package unnamed

import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody

// okhttp and okio types under the names the app's multipart and stream helpers use.

/** okhttp's builder of a header list. */
typealias HeadersBuilder = Headers.Builder

/** The body of one multipart form part: an okhttp request body. */
typealias PartBody = RequestBody

/** One part of a multipart form: okhttp's MultipartBody.Part. */
typealias MultipartPart = MultipartBody.Part

/** okio's deadline and timeout of a stream. */
typealias SourceTimeout = okio.Timeout

/** A part with the given headers and body (okhttp's Part is built through its factory). */
fun MultipartPart(headers: Headers, body: RequestBody): MultipartPart = MultipartBody.Part.create(headers, body)

/**
 * Appends [value] in double quotes for a Content-Disposition header value: a line feed, a carriage
 * return and a double quote inside it are written as %0A, %0D and %22 so the quoted text stays one
 * header token.
 */
fun StringBuilder.appendQuotedString(value: String): StringBuilder {
    append('"')
    for (ch in value) {
        when (ch) {
            '\n' -> append("%0A")
            '\r' -> append("%0D")
            '"' -> append("%22")
            else -> append(ch)
        }
    }
    append('"')
    return this
}
