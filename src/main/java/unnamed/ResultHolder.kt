package unnamed

/**
 * The motion maker's options by key (MultiTaskLambda kind 10 fills it from an [OptionSource]; the
 * first option with a key is kept); a screen that reads it is recomposed when an entry is added.
 */
class ResultHolder {
    @JvmField
    val entries = Store<Any?, Any?>()
}
