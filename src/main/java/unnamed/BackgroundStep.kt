package unnamed

/** A suspend step run off the screen's own work; the same thing as [PendingWork]. */
typealias BackgroundStep = PendingWork
