package unnamed

import java.io.File

/**
 * A loader whose load ([a]) reads [file] for [state] and may suspend; [FileLoadContinuation] keeps
 * its locals between suspensions and resumes it with nulls (the frame holds the real arguments).
 */
interface FileLoader {
    suspend fun a(state: LoadState?, file: File?): Any?
}

/** The state that a [FileLoader] loads a file for; its frame keeps it across a suspension. */
interface LoadState
