package unnamed

/** Which point of a text selection a drag moves. */
enum class DragAnchor {
    SelectionStart,
    SelectionEnd,
    Cursor,
}
