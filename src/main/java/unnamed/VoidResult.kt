package unnamed

/** "No value" under the name PollingCoroutine's bodies return it: Kotlin's [Unit] itself, so a resumed caller sees the real object. */
object VoidResult {
    @JvmField
    val INSTANCE: Unit = Unit
}
