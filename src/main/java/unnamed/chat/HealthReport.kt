package unnamed.chat

/**
 * What a chat's share says about the chat (PreferenceRetryTask's last case): its title and a line
 * of details under it. (The other HealthReport, in `unnamed`, is a subtitle project.)
 */
class HealthReport(@JvmField val title: String, @JvmField val details: String)
