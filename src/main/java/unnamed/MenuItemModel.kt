package unnamed

/** One video of the user's video list (its status is "pending" while it is being made). */
typealias MenuItemModel = PendingItem
