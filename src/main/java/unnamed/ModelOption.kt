package unnamed

/** One voice-call model ([id], its [label] and description) with its price per minute in toman. */
data class ModelOption(
    @JvmField val limitPerMinute: Long,
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val description: String,
) {
    /** [id] under the name the voice options' loader reads. */
    val key: String get() = id
}

/** [ModelOption] under the name the voice options' reader gives it. */
typealias VoiceModel = ModelOption
