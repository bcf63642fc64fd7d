package unnamed

/**
 * A failed API call: [code] is the HTTP status (0 when no response arrived or the body could not
 * be read), [retryAfter] the seconds the server asked to wait (0 when it gave none), [type] the
 * server's error type or a local one such as "network", and the message is shown to the user.
 */
class ApiException(
    @JvmField val code: Int,
    @JvmField val retryAfter: Int,
    @JvmField val type: String?,
    message: String?,
) : RuntimeException(message)
