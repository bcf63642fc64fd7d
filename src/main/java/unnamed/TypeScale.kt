package unnamed

/** The typography under the name some Kotlin screens give it (what [ThemeKey.LOCAL] provides). */
typealias TypeScale = ThemeState
