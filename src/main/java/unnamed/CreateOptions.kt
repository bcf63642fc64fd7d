package unnamed

/*
 * What the motion maker's loader and the video submit of ProgressOptionsLoader.kt read: the
 * maker's create options, the Studio draft it starts from, my videos, and a video model with its
 * preset.
 */

/** One choice of the maker's options (a narrator voice or a style): its id and label. */
data class CreateOption(@JvmField val id: String, @JvmField val label: String)

/** The motion maker's create options (GET videos/info): the narrator voices and the styles. */
data class CreateOptions(@JvmField val voices: List<CreateOption>, @JvmField val styles: List<CreateOption>)

/** The Studio draft a maker starts from ([PromptDetails]); its [stamp] tells one draft from the next. */
typealias VideoDraft = PromptDetails

/** The draft's id: its stamp, so each draft's settings are applied once. */
val PromptDetails.id: Long get() = stamp

/** The draft's script: its prompt. */
val PromptDetails.script: String get() = prompt

/** The draft's saved settings (ratio, resolution, quality, style): its values. */
val PromptDetails.settings: Map<String, String> get() = values

/** The draft's narrator voice, when it names one. */
val PromptDetails.voiceId: String? get() = values["voice"]

/** A video of mine (GET videos) as the maker's recent list and the video jobs show it. */
typealias VideoItem = PendingItem
typealias VideoJob = PendingItem

/** Whether the server is still making it. */
val PendingItem.isProcessing: Boolean get() = status == "pending"

/** A video model with the two options it may take besides the prompt. */
data class VideoModel(@JvmField val id: String, @JvmField val acceptsPrimaryOption: Boolean, @JvmField val acceptsSecondaryOption: Boolean)

/** A preset (sub-model) of a video model. */
data class VideoPreset(@JvmField val id: String)
