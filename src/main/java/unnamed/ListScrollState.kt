package unnamed

/** The lazy list's state under the name that ResumableLambda body 6 (its scroll to an item) uses. */
typealias ListScrollState = ListSource
