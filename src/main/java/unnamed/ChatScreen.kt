@file:JvmName("ChatScreenKt")

package unnamed

/**
 * The chat's reasoning-effort levels (the chat reply's `reasoning_effort`) with their labels, in
 * the order the options menu offers them after the model's own default.
 */
@JvmField
val levelLabels: LinkedHashMap<String, String> = linkedMapOf("low" to "کم", "medium" to "متوسط", "high" to "زیاد")

/** [levelLabels] under the name the options sheet's line («قدرت فکر») reads. */
@JvmField
val effortLabels: Map<String, String> = levelLabels
