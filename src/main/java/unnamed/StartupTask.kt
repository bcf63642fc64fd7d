package unnamed

/** A suspend step run when its screen starts; the same thing as [PendingWork]. */
typealias StartupTask = PendingWork
