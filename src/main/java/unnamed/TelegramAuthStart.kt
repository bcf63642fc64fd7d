package unnamed

/** A started Telegram login: the token to poll with and the links that open the bot. */
data class TelegramAuthStart(
    @JvmField val token: String,
    @JvmField val appLink: String,
    @JvmField val webLink: String,
)
