package unnamed

/** What a library item was made with: the prompt, model, detail rows and how to make it again. */
data class ResultDetails(
    @JvmField val prompt: String,
    @JvmField val model: String?,
    @JvmField val details: List<ChoiceItem>,
    @JvmField val remake: PromptDetails?,
) {
    /** The model under the name the gallery's info sheet reads. */
    @JvmField val engine: String? = model

    /** The detail rows as the info sheet reads them, each a value and its label. */
    @JvmField val parameters: ArrayList<LabeledOption> = details.mapTo(ArrayList()) { LabeledOption(it.key, it.label) }
}
