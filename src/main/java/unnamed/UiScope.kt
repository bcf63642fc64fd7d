package unnamed

import kotlinx.coroutines.CoroutineScope

/** A composition's coroutine scope under the name the video form's photo fields cast it to. */
interface UiScope : CoroutineScope
