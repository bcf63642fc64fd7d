package unnamed

/**
 * How long to wait between balance checks after a payment comes back, in milliseconds. After an
 * "ok" payment the credit is expected within moments, so checks come often at first and then
 * slow down; for any other status a few spaced checks catch a late confirmation.
 */
object PollSchedule {
    @JvmField
    val okDelays: List<Long> = listOf(2_000L, 3_000L, 5_000L, 5_000L, 10_000L, 15_000L, 30_000L)

    @JvmField
    val otherDelays: List<Long> = listOf(5_000L, 10_000L, 20_000L)
}
