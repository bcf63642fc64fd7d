package unnamed

/**
 * Each call goes through owner.manager anew on every invocation.
 */
internal class ReloadTask(
    private val owner: ReloadOwner
) {

    suspend fun reloadPrimary() {
        owner.manager.primary.reload()
    }

    suspend fun refreshSecondary() {
        owner.manager.secondary.refresh()
    }
}
