package unnamed

/**
 * One section of the public showcase gallery (what a guest sees before signing in): its key (the
 * tool it shows, as in [SampleViewKt.sectionIcons]), title, line, optional badge, the models it
 * names and its samples.
 */
class SampleGroup(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val line: String,
    @JvmField val badge: String?,
    @JvmField val models: List<String>,
    samples: List<SampleItem>,
) : SearchFilter {
    /** [key] under the name the showcase screen reads. */
    @JvmField val category: String = key

    /** [line] under the name the showcase screen reads. */
    @JvmField val description: String = line

    /** [models] under the name the showcase screen reads: the tags under the description. */
    @JvmField val tags: List<String> = models

    @JvmField val samples: ArrayList<SampleItem> = ArrayList(samples)
}

/** The showcase section under the name ApiClient builds it by. */
typealias ShowcaseSection = SampleGroup
