/*
 * Refreshes a content screen's data in two suspending steps. First it builds a ContentFetchTask
 * from the request, repository and source ids plus the current variants, brand, items, categories
 * and attributes, and runs it on Dispatchers.IO. Then it clears the empty and error states, strips
 * value and serverValue from each attribute, and reloads the list through client.loadItems().
 * Label 1 resumes after the fetch task and label 2 after the reload, with targetState carrying the
 * reload's destination. Afterwards refresher takes the new list unless the reload failed, the
 * counter increments and filters runs. An ApiException only sets errorMessage, and isLoading is
 * set false on every exit past the label check.
 */
package unnamed
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshDataCoroutine(
    val client: ApiClient,
    val request: ContentRequest,
    val repository: ContentRepository,
    val sourceInfo: ContentSource,
    val extraParams: LinkedHashMap<*, *>,
    val paramsHolder: LinkedHashMap<*, *>,
    val externalFilters: LinkedHashMap<*, *>,
    val filters: () -> Any?,
    val variants: StateValue,
    val brandId: StateValue,
    val items: StateValue,
    val rawCategories: MutableState<Any?>,
    val attributes: StateValue,
    val emptyState: StateValue,
    val errorState: StateValue,
    val refresher: MutableState<Any?>,
    val counter: Counter,
    val errorMessage: StateValue,
    val isLoading: StateValue,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    SuspendFunction {
    /**
     * The state the reload writes into, saved before the label-2 suspension and read back on
     * resume.
     */
    lateinit var targetState: MutableState<Any?>
    var label = 0
    /**
     * The coroutine scope passed to invoke. It is set in create and nulled before the reload.
     */
    var scope: Any? = null

    override fun invoke(first: Any?, second: Any?): Any? {
        val coroutineScope = first as CoroutineScope
        return (create(second as Continuation<Any?>, coroutineScope) as RefreshDataCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val refresh = RefreshDataCoroutine(
            client, request, repository, sourceInfo, extraParams, paramsHolder, externalFilters, filters,
            variants, brandId, items, rawCategories, attributes, emptyState, errorState, refresher, counter,
            errorMessage, isLoading, completion,
        )
        refresh.scope = value
        return refresh
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentScope = scope as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> ResultUtils.throwOnFailure(result)
            // For labels 1 and 2, the resumed failure is rethrown later, inside the try blocks, so
            // that the ApiException and isLoading handlers see it.
            1, 2 -> {}
            else -> {
                Logger2.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            try {
                val target: MutableState<Any?>
                val loaded: Any?
                if (label == 2) {
                    target = targetState
                    loaded = try {
                        ResultUtils.throwOnFailure(result)
                        result.getOrThrow() as List<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    if (label == 0) {
                        val requestId = request.requestId
                        val repositoryId = repository.repositoryId
                        val sourceId = sourceInfo.sourceId
                        val merged = MapUtils.mergeMaps(variants.value as Map<*, *>, extraParams)
                        val brand = brandId.value as Long?
                        val params = MapUtils.plus(merged, Pair("brand_id", brand))
                        val itemFilters = items.value as Map<*, *>
                        val holder = paramsHolder
                        val categories = rawCategories.value as Map<*, *>
                        // Only categories that still have entries are sent.
                        val nonEmptyCategories = LinkedHashMap<Any?, Any?>()
                        // Only non-empty lists are kept. For example, {size=[], color=[red]} sends
                        // only color. A value that is not a List fails the cast.
                        for (entry in categories.entries) {
                            if (!(entry.value as List<*>).isEmpty()) {
                                nonEmptyCategories[entry.key] = entry.value
                            }
                        }
                        val external = externalFilters
                        val attributeList = attributes.value as List<*>
                        scope = currentScope
                        label = 1
                        val task = ContentFetchTask(
                            requestId, repositoryId, sourceId, holder, external, nonEmptyCategories,
                            attributeList, params, itemFilters, client,
                        )
                        // Label is 1 before the IO call, so a suspension resumes at label 1 and
                        // skips rebuilding the task.
                        if (CoroutineSupport.callSuspend(this as Continuation<Any?>) { withContext(Dispatchers.IO) { task.run() } } === suspended) {
                            return suspended
                        }
                    } else {
                        // At label 1, rethrows a failure from the fetch task, which is caught as
                        // ApiException or rethrown after clearing isLoading.
                        ResultUtils.throwOnFailure(result)
                    }
                    val empty = null
                    emptyState.value = empty
                    errorState.value = empty
                    val current = attributes.value as List<*>
                    // Each attribute is replaced by a copy with value and serverValue set to null.
                    // An element that is not a ContentItem throws ClassCastException.
                    val updated = ArrayList<Any?>(current.size)
                    for (item in current) {
                        updated.add((item as ContentItem).copy(value = null, serverValue = null))
                    }
                    attributes.value = updated
                    target = refresher
                    // A failed reload keeps the previous list.
                    loaded = try {
                        // The resume state is saved before loadItems, because a suspension comes
                        // back through label 2.
                        scope = null
                        targetState = refresher
                        label = 2
                        val page = CoroutineSupport.callSuspend(this as Continuation<Any?>) { client.loadItems() }
                        if (page === suspended) {
                            return suspended
                        }
                        // The immediate path, taken when loadItems returns without suspending.
                        page as List<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val previous = refresher.value as List<*>
                // If refresher holds [a, b] and the reload failed, it is set back to [a, b].
                // Otherwise it takes the loaded list.
                target.value = if (loaded is ResultFailure) previous else loaded as List<*>
                // Runs after every reload, whether or not it failed, but is skipped when an
                // ApiException escapes.
                counter.set(counter.get() + 1)
                filters.invoke()
            } catch (e: ApiException) {
                // An ApiException from the fetch or the steps before the reload skips the counter
                // and the filters call.
                errorMessage.value = e.message
            }
        } catch (e: Throwable) {
            isLoading.value = false
            throw e
        }
        // Reached after success or a handled ApiException. Other failures clear isLoading in the
        // outer catch before they are rethrown.
        isLoading.value = false
        return Unit
    }
}
