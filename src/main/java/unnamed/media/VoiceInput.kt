package unnamed.media

import unnamed.VoiceSample

/**
 * A recorded or picked voice sample that a new cloned voice is made from (MultiVariantSuspendLambda's
 * variant 6). The voice-typing launcher of TaskRunner3 stands under the same simple name in unnamed.
 */
class VoiceInput(@JvmField val audio: VoiceSample)
