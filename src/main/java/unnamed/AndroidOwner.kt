package unnamed

/** The Android view that hosts the layout tree and owns its nodes. */
typealias AndroidOwner = ComposeHostView
