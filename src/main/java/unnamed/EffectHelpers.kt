package unnamed

/**
 * Disposable effects under the names the screen helpers call: each runs its effect (a function of
 * a DisposableEffectScope that returns its clean-up) when the call site enters the composition,
 * and again after a key changed, cleaning up the previous run first.
 */
object EffectHelpers {
    /** A disposable effect keyed on [key]. */
    @JvmStatic
    fun rememberCallbackHolder(key: Any?, effect: Function1<*, *>, composer: Composer) {
        disposableEffect(key, effect, composer)
    }

    /** A disposable effect keyed on both [key1] and [key2]: a change of either one runs it again. */
    @JvmStatic
    fun rememberCallbackHolderPair(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) {
        disposableEffect(listOf(key1, key2), effect, composer)
    }

    /** A side effect: [effect] runs on each composition of its call site (in its plain form, at once). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ResetFocusRequester(effect: ActionCallback3, composer: Composer) {
        effect.invoke()
    }
}
