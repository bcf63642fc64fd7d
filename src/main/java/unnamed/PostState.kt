package unnamed

/**
 * The owner of a text field's cursor handle, as the handle's tap detector reaches it: a tap on
 * the handle shows the text's action bar, or hides it when it shows (CollectBlock kind 14).
 */
interface PostState {
    fun toggleToolbar()
}
