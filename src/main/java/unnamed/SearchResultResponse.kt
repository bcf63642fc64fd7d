package unnamed

/** Reply of a debate start that went through: the session [data] the backend opened. */
data class SearchResultResponse(@JvmField val data: ChatSession2)
