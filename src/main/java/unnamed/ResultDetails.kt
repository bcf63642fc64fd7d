package unnamed

/** What a library item was made with: the prompt, model, detail rows and how to make it again. */
data class ResultDetails(
    @JvmField val prompt: String,
    @JvmField val model: String?,
    @JvmField val details: List<ChoiceItem>,
    @JvmField val remake: PromptDetails?,
)
