package unnamed.download

/**
 * A file to fetch into local storage, by the URL it is downloaded from (MultiTaskLambda kind 11
 * fetches it once into its file). unnamed.FileSpec is a pair of such files.
 */
class FileSpec(@JvmField val url: String)
