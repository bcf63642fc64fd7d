package unnamed

/** The character an edit puts into the picture ([ToolRequestCoroutine]'s reference): a saved [CharacterItem]. */
typealias ReferenceInfo = CharacterItem

/** A library item an edit starts from, as (image address, item id): the id goes as the edit's source_id. */
typealias ContextPair<A, B> = kotlin.Pair<A, B>
