package unnamed

/**
 * A layout node's semantics as an accessibility event reads them: the properties that its
 * semantics modifiers gathered into a [Builder2].
 */
class FrameRequest(private val properties: Builder2) {
    /** The gathered properties as they are now. */
    fun snapshot(): Builder2 = properties
}

/** The platform part of a text style: its paragraph's settings (emoji mode, font padding). */
class PlatformTextStyle(@JvmField val paragraphStyle: PlatformParagraphStyleSettings?)
