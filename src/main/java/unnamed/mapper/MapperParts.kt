package unnamed.mapper

import java.util.TimeZone
import java.util.regex.Pattern
import unnamed.FontWeight

/** The token patterns of a cookie's Expires date (RFC 6265, 5.1.1), which ErrorMapper.parseExpires tries in turn. */
object CookieParser {
    @JvmField val yearPattern: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
    /** Each month takes four characters after "(?i)(", so a month's index over four is its number. */
    @JvmField val monthPattern: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    @JvmField val dayOfMonthPattern: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    @JvmField val timePattern: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
}

/** HTTP dates are in GMT. */
object HttpUtils {
    @JvmField val utcTimeZone: TimeZone = TimeZone.getTimeZone("GMT")
}

/**
 * A FLAC stream's STREAMINFO as a frame header is checked against it: the channel count, the
 * largest block in samples, the sample rate, and the header keys (4-bit sample rate, 3-bit sample
 * size) that stand for that rate and sample size.
 */
class FlacMetadata(
    @JvmField val sampleRate: Int,
    @JvmField val channels: Int,
    @JvmField val bitsPerSample: Int,
    @JvmField val maxBlockSize: Int
) {
    @JvmField val sampleRateKey: Int = when (sampleRate) {
        88200 -> 1
        176400 -> 2
        192000 -> 3
        8000 -> 4
        16000 -> 5
        22050 -> 6
        24000 -> 7
        32000 -> 8
        44100 -> 9
        48000 -> 10
        96000 -> 11
        else -> -1
    }
    @JvmField val bitsPerSampleKey: Int = when (bitsPerSample) {
        8 -> 1
        12 -> 2
        16 -> 4
        20 -> 5
        24 -> 6
        else -> -1
    }
}

/** A font weight of the text styles (the build's [FontWeight]). */
typealias FontWeightValue = FontWeight

/** One font file of a family: the weight and style (0 normal, 1 italic) it was drawn in. */
interface FontResource {
    fun fontWeight(): FontWeight

    fun fontStyle(): Int
}

/** One side of an image request's size: a number of pixels, or [UndefinedDimension] (as large as the image). */
sealed interface SizeDimension

class PixelDimension(@JvmField val px: Int) : SizeDimension {
    override fun equals(other: Any?) = other is PixelDimension && other.px == px
    override fun hashCode() = px
}

object UndefinedDimension : SizeDimension

/** An image request's size; [original] keeps the image's own size. */
data class ImageSize(@JvmField val width: SizeDimension, @JvmField val height: SizeDimension) {
    companion object {
        @JvmField val original = ImageSize(UndefinedDimension, UndefinedDimension)
    }
}

/** How an image meets its target size: fill (covers it) or fit (inside it). */
enum class ScaleMode { FILL, FIT }
