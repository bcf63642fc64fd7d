/*
 * Decodes an image into an ImageResult while holding one permit of a semaphore, so the gate's
 * permit count caps how many decodes run at once. One constructor wraps raw bytes, which are
 * decoded with BitmapFactory on the IO dispatcher. The other takes an ImageDecoder source plus a
 * closeable stream, which are decoded into software memory. Both paths report whether the sample
 * size was above 1, meaning the image was decoded smaller than full size.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/** What a decode is asked for: the platform's options (a sample size, a pixel format). */
typealias DecodeOptions = BitmapFactory.Options

/** The permits that bound how many decodes run at once. */
typealias PermitGate = kotlinx.coroutines.sync.Semaphore

class BitmapLoader {
    /**
     * 0 selects the byte-array path and 1 the ImageDecoder path; decode branches on this value.
     */
    @JvmField val kind: Int
    @JvmField val source: Any
    /**
     * Holds the AutoCloseable in the ImageDecoder path; the byte-array constructor stores its
     * settings argument here instead.
     */
    @JvmField val stream: Any
    @JvmField val options: DecodeOptions
    @JvmField val limiter: PermitGate

    constructor(source: ImageDecoder.Source, stream: AutoCloseable, options: DecodeOptions, limiter: PermitGate) {
        kind = 1
        this.source = source
        this.stream = stream
        this.options = options
        this.limiter = limiter
    }

    constructor(data: ImageData, options: DecodeOptions, limiter: PermitGate, settings: Any) {
        kind = 0
        this.source = data
        this.options = options
        this.limiter = limiter
        this.stream = settings
    }

    suspend fun decode(): ImageResult {
        // Acquired before the try, so the finally only releases a permit that was actually taken;
        // a cancelled acquire releases nothing.
        limiter.acquire()
        try {
            if (kind == 0) {
                // Blocking decode runs on the IO dispatcher
                return withContext(Dispatchers.IO) {
                    // runInterruptible lets cancellation interrupt the thread blocked in the
                    // decode.
                    runInterruptible {
                        val bytes = (source as ImageData).bytes
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                            ?: throw IOException("Not a decodable image")
                        // An inSampleSize of 4, for example, decodes a quarter of the width and
                        // height and sets the flag to true.
                        ImageResult(BitmapImage(bitmap), options.inSampleSize > 1)
                    }
                }
            }
            // use closes the stream after decoding, even when decodeBitmap throws.
            return (stream as AutoCloseable).use {
                // The header listener runs inside decodeBitmap, so the flag is carried out of the
                // lambda through this holder.
                val metadata = DecodeResult()
                val bitmap = ImageDecoder.decodeBitmap(source as ImageDecoder.Source) { decoder, _, _ ->
                    // The options' sample size, in software pixels as the app's other decodes.
                    decoder.setTargetSampleSize(maxOf(1, options.inSampleSize))
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    metadata.value = options.inSampleSize > 1
                }
                ImageResult(BitmapImage(bitmap), metadata.value)
            }
        } finally {
            // Runs on success, failure and cancellation alike, so every permit taken is returned.
            limiter.release()
        }
    }
}
