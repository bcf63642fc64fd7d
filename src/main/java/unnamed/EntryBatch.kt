package unnamed

/** The form of the chosen video feature: [key] tells one feature's form from another's, [entries] are its inputs. */
data class EntryBatch(
    @JvmField val key: String,
    @JvmField val entries: List<FormField>,
)
