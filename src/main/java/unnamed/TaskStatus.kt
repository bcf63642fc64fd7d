package unnamed

/** The status of a background job (the denoise job a subtitle poll follows), as [JobStatus] holds it. */
typealias TaskStatus = JobStatus
