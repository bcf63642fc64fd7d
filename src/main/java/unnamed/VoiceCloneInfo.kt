package unnamed

/** The voice-clone screen's prices, limits, the user's voices and recent speech, and the speech, writer, podcast and story settings. */
data class VoiceCloneInfo(
    @JvmField val clonePrice: Long,
    @JvmField val pricePer1000: Long,
    @JvmField val tomanPerChar: Double,
    @JvmField val sampleMin: Int,
    @JvmField val sampleMax: Int,
    @JvmField val consentMin: Int,
    @JvmField val consentMax: Int,
    @JvmField val consentSentence: String,
    @JvmField val maxChars: Int,
    @JvmField val maxVoices: Int,
    @JvmField val expireDays: Int,
    @JvmField val defaultName: String,
    @JvmField val voices: List<VoiceItem>,
    @JvmField val recent: List<VoiceSpeechItem>,
    @JvmField val ts: VcTsSettings,
    @JvmField val partChars: Int,
    @JvmField val extras: Boolean,
    @JvmField val writerLengths: List<LabeledOption>,
    @JvmField val writerTones: List<LabeledOption>,
    @JvmField val podcastPresets: List<LabeledOption>,
    @JvmField val podcastMaxSpeakers: Int,
    @JvmField val storyMusicLevels: List<LabeledOption>,
    @JvmField val storyPriceMinute: Long,
) {
    /** The longest voice sample in seconds ([sampleMax]): where the sample's recording stops. */
    @JvmField val limit: Int = sampleMax
}

/** The cloned voices under the name the status poll reads them by (a clone still being made is "pending"). */
val VoiceCloneInfo.status: List<StatusItem>
    get() = voices.map { StatusItem(it.id, it.name, it.status, null, it.sample, null, false) }

/** The recent speech jobs under the name the status poll reads them by. */
val VoiceCloneInfo.items: List<VoiceSpeechItem>
    get() = recent
