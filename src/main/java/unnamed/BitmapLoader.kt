package unnamed

import android.graphics.ImageDecoder

/**
 * Behaviour depends on the constructor. Kind 1 decodes an ImageDecoder.Source and closes its
 * stream. Kind 0 decodes ImageData on the IO dispatcher.
 */
class BitmapLoader {
    @JvmField val kind: Int
    @JvmField val source: Any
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

    constructor(data: ImageData, options: DecodeOptions, limiter: PermitGate, settings: ImageSettings) {
        kind = 0
        this.source = data
        this.options = options
        this.limiter = limiter
        // In kind 0 the stream field holds the ImageSettings, not a stream.
        this.stream = settings
    }

    suspend fun decode(): ImageResult {
        // Each decode holds one permit. The finally block returns it even when decoding throws or
        // is cancelled.
        limiter.acquire()
        try {
            if (kind == 0) {
                // Blocking decode runs on the IO dispatcher
                return CoroutineBuilders.runInContext(
                    DispatcherProvider.io,
                    InterruptibleTask(LoaderCallback(7, this), null, 7),
                ) as ImageResult
            }
            // use closes the stream after decoding, including when decoding fails.
            return (stream as AutoCloseable).use {
                val metadata = DecodeResult()
                val bitmap = ImageDecoder.decodeBitmap(source as ImageDecoder.Source, OnHeaderListener(this, metadata))
                ImageResult(BitmapHolder(bitmap), metadata.value)
            }
        } finally {
            limiter.release()
        }
    }
}
