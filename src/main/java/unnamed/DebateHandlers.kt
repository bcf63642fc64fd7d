package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The roundtable screen's (DebateScreen) restarters, remembered values and click handlers.

/** Runs [DebateScreen.ShowDebate] again for its restart scope. */
class ShowDebateUpdate(
    private val apiClient: ApiClient,
    private val roundRect: ContentStyle,
    private val flags: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DebateScreen.ShowDebate(apiClient, roundRect, composer as Composer, ComposeUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** Runs [DebateScreen.ShowHeading] again for its restart scope. */
class TextHandler(private val flags: Int, private val kind: Int, private val title: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DebateScreen.ShowHeading(title, composer as Composer, ComposeUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** Runs [DebateScreen.ShowOptions] again for its restart scope. */
class ShowOptionsUpdate(
    private val apiClient: Any?,
    private val client: Any?,
    private val list: Any?,
    private val roundRect: Any?,
    private val callback: Any?,
    private val flags: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DebateScreen.ShowOptions(
            apiClient as ApiClient, client as DebateClient, list as List<*>, roundRect as ContentStyle, callback as Callback,
            composer as Composer, ComposeUtils.updateChangedFlags(flags or 1)
        )
        return Unit
    }
}

/** Runs [DebateScreen.ShowSession] again for its restart scope. */
class ShowSessionUpdate(
    private val apiClient: ApiClient,
    private val client: DebateClient,
    private val session: ChatSession2,
    private val onBack: BooleanFunction,
    private val flags: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DebateScreen.ShowSession(apiClient, client, session, onBack, composer as Composer, ComposeUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** The catalog's retry: counts the counter up, which the loading effect is keyed on. */
class ToggleHandler(private val counter: Counter, private val kind: Int) : BooleanFunction {
    override fun invoke(): Any? {
        counter.intValue = counter.intValue + 1
        return Unit
    }
}

/** Empties the state: back from a session to the options, or the cost dialog dismissed. */
class ActionHandler(private val kind: Int, private val state: MutableState<Any?>) : BooleanFunction {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}

/** Calls the screen's back action: "a new roundtable" after a session ended. */
class RefreshHandler(private val onBack: BooleanFunction, private val kind: Int) : BooleanFunction {
    override fun invoke(): Any? = onBack.invoke()
}

/**
 * The first value of a saved text field: the topic and the question start empty (kinds 23 and
 * 24), the depth at "2", the normal one (kind 25).
 */
class ListFactory(private val kind: Int) : BooleanFunction {
    override fun invoke(): Any? = ComposerHelpers.mutableStateOf(if (kind == 25) "2" else "")
}

/** The first seats: the catalog's first two models. */
class ScopedBlock(private val kind: Int, private val models: List<*>) : BooleanFunction {
    override fun invoke(): Any? = ComposerHelpers.mutableStateOf(models.take(2).map { (it as CatalogModel).id })
}

/** Puts the picked model into the seat at [index]. */
class ItemHandler(private val seats: MutableState<Any?>, private val index: Int, private val kind: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        seats.value = (seats.value as List<*>).toMutableList().also { it[index] = value }
        return Unit
    }
}

/** Takes the seat at [index] away from the table. */
class RemoveHandler(private val seats: MutableState<Any?>, private val index: Int, private val kind: Int) : BooleanFunction {
    override fun invoke(): Any? {
        seats.value = (seats.value as List<*>).toMutableList().also { it.removeAt(index) }
        return Unit
    }
}

/** Adds a seat with the first catalog model that no seat has yet (the first model when all have one). */
class AddHandler(private val kind: Int, private val models: List<*>, private val seats: MutableState<Any?>) : BooleanFunction {
    override fun invoke(): Any? {
        val chosen = seats.value as List<*>
        val ids = models.map { (it as CatalogModel).id }
        seats.value = chosen + (ids.firstOrNull { it !in chosen } ?: ids.first())
        return Unit
    }
}

/** The remove button's icon of the seat at [index]. */
class HeaderContent(private val index: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ButtonBar.icon(IconSet.CLOSE, "حذفِ صندلیِ " + NumberFormatter.localizeDigits((index + 1).toString()), null,
            AppTheme.colors().muted, composer as Composer, 0, 4)
        return Unit
    }
}

/**
 * Starts the roundtable with the topic, the seats and the depth: the server first asks to confirm
 * the cost ([CostConfirmRequired], shown in the cost dialog), and a confirmed start hands the new
 * session to [onSession]. An [ApiException] goes to [error].
 */
internal fun CoroutineScope.startDebate(
    client: DebateClient,
    seats: List<*>,
    onSession: Callback,
    starting: MutableState<Any?>,
    error: MutableState<Any?>,
    topic: MutableState<Any?>,
    level: MutableState<Any?>,
    estimate: MutableState<Any?>,
    confirmed: Boolean,
) {
    launch {
        starting.value = true
        error.value = null
        try {
            val depth = (level.value as String).toIntOrNull() ?: 2
            when (val answer = client.startSession(topic.value as String, ArrayList(seats.map { it as String }), depth, confirmed)) {
                is CostConfirmRequired -> estimate.value = answer.data
                is SearchResultResponse -> onSession.invoke(answer.data)
            }
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            starting.value = false
        }
    }
}

/** "Start the roundtable": asks the server for the cost first (see [startDebate]). */
class StartHandler(
    private val scope: CoroutineScope,
    private val client: DebateClient,
    private val seats: List<*>,
    private val onSession: Callback,
    private val starting: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val topic: MutableState<Any?>,
    private val level: MutableState<Any?>,
    private val estimate: MutableState<Any?>,
) : BooleanFunction {
    override fun invoke(): Any? {
        scope.startDebate(client, seats, onSession, starting, error, topic, level, estimate, false)
        return Unit
    }
}

/** Opens a past roundtable from the history: loads it and hands it to [onSession]. */
class PlayHandler(
    private val kind: Int,
    private val error: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val onSession: Callback,
    private val client: DebateClient,
    private val summary: SessionSummary,
) : BooleanFunction {
    override fun invoke(): Any? {
        scope.launch {
            error.value = null
            try {
                onSession.invoke(client.getSession(summary.channelId))
            } catch (e: ApiException) {
                error.value = e.message
            }
        }
        return Unit
    }
}

/** Sends the question into the running roundtable; the field empties once it is sent. */
class SessionCoroutine(
    private val scope: CoroutineScope,
    private val sending: MutableState<Any?>,
    private val client: DebateClient,
    private val question: MutableState<Any?>,
    private val notice: MutableState<Any?>,
    private val error: MutableState<Any?>,
) : BooleanFunction {
    override fun invoke(): Any? {
        scope.launch {
            sending.value = true
            error.value = null
            try {
                client.say(question.value as String)
                question.value = ""
                notice.value = "پرسشت به میز رسید."
            } catch (e: ApiException) {
                error.value = e.message
            } finally {
                sending.value = false
            }
        }
        return Unit
    }
}

/** Stops the running roundtable; the stream then reports the stopped status. */
class StopHandler(
    private val scope: CoroutineScope,
    private val client: DebateClient,
    private val error: MutableState<Any?>,
    private val kind: Int,
) : BooleanFunction {
    override fun invoke(): Any? {
        scope.launch {
            try {
                client.stopSession()
            } catch (e: ApiException) {
                error.value = e.message
            }
        }
        return Unit
    }
}
