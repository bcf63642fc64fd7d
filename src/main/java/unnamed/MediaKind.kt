package unnamed

/** What kind of media a shared or shown file is; picks its MIME type and default extension. */
enum class MediaKind {
    Image,
    Video,
    Audio,
}
