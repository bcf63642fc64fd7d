package unnamed

import androidx.compose.runtime.MutableState

/** A true/false flag in snapshot state (a shown hint, a highlighted item); readers recompose when it flips. */
typealias FlagState = MutableState<Boolean>
