package unnamed

/**
 * Where the subtitle editor keeps each item's video export settings: the app's preferences
 * ([AppStorage.prefs]), one JSON entry per item under [key].
 */
typealias VideoExportStore = AppStorage

/** The preference key of item [id]'s entry: [prefix] followed by the id, for example "p42". */
internal fun key(id: Long, prefix: String): String = prefix + id
