package unnamed

/**
 * Single-step wrapper: returns ContextUtilsKt.load's result, either directly or on resume at label
 * 1.
 */
class LoadWithFlagCoroutine(
    val source: ApiClient,
    val query: String,
    val enabled: Boolean,
    completion: Continuation?,
) : SuspendLambda(1, completion),
    Callback3 {
    var label = 0

    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation
        return LoadWithFlagCoroutine(source, query, enabled, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                return ContextUtilsKt.load(source, query, enabled, this)
            }

            1 -> {
                // Resume value is the load result; a failure is rethrown here.
                ResultKt.throwOnFailure(result)
                return result
            }

            else -> {
                Logger2.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
