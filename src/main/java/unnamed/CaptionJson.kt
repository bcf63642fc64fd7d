package unnamed

import org.json.JSONObject

// Readers for the caption style object: choice values fall back to their default when unset.

/** The string under [key], or [fallback] when it is absent, JSON null or blank. */
fun JSONObject.optStringOr(key: String, fallback: String): String = optNonBlankString(key) ?: fallback

/** This value limited to the range [min]..[max]. */
fun Double.clamp(min: Double, max: Double): Double = coerceIn(min, max)

/**
 * The caption tag as it is drawn: on one line, so line breaks become spaces, without the
 * surrounding whitespace.
 */
fun String.sanitizeTag(): String = replace('\r', ' ').replace('\n', ' ').trim()
