package unnamed

/**
 * The form that one video model asks for: the model's value (as a Studio draft names it) and the
 * input fields of the feature chosen for it. A draft's saved values are taken over only for this
 * model and only for the fields that the form still has (CoroutineTask label 6).
 */
data class ModelSchema(
    @JvmField val model: String,
    @JvmField val fields: List<FormField>,
)
