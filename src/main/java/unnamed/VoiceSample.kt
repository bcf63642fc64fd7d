package unnamed

/** A recorded voice sample for cloning: the file name it is uploaded under and its audio bytes. */
class VoiceSample(
    @JvmField val fileName: String,
    @JvmField val bytes: ByteArray,
)
