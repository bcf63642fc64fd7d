package unnamed

/** What the server remembers about the user: the switch, the "about me" text, kept and suggested facts, and their limits. */
data class MemorySettings(
    @JvmField val enabled: Boolean,
    @JvmField val aboutMe: String,
    @JvmField val facts: List<MemoryFact>,
    @JvmField val suggested: List<MemoryFact>,
    @JvmField val maxFacts: Int,
    @JvmField val aboutMax: Int,
    @JvmField val factMax: Int,
)
