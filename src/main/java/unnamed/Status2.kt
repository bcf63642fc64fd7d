package unnamed

/** The step the sign-in screen is on. */
enum class Status2 {
    /** Entering the phone number. */
    Phone,

    /** Entering the code that was sent. */
    Code,

    /** Waiting for the sign-in to be confirmed in Telegram. */
    Telegram,
}
