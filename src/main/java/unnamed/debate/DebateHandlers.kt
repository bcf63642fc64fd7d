package unnamed.debate

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.BooleanFunction
import unnamed.Callback
import unnamed.ComposeUtils
import unnamed.Composer
import unnamed.CostEstimate
import unnamed.DebateClient
import unnamed.DebateMessage
import unnamed.DebateScreen
import unnamed.NumberFormatter
import unnamed.Texts
import unnamed.ThemePresets
import unnamed.UiKit
import unnamed.startDebate

// The roundtable screen's second meanings of three names the other screens use otherwise.

/** Sets the state to the value given: the topic, the question, the depth, or the session to open. */
class ValueCallback(private val kind: Int, private val state: MutableState<Any?>) : Callback {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/**
 * Kind 7 runs [DebateScreen.ShowEntry] again for its restart scope; kind 8 is the cost dialog's
 * text: the estimated range and the wallet balance when the server gives it.
 */
class ClickHandler private constructor(
    private val kind: Int,
    private val message: DebateMessage?,
    private val estimate: CostEstimate?,
    private val flags: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(message: DebateMessage, flags: Int, kind: Int) : this(kind, message, null, flags)
    constructor(kind: Int, estimate: CostEstimate) : this(kind, null, estimate, 0)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 7) {
            DebateScreen.ShowEntry(message, composer as Composer, ComposeUtils.updateChangedFlags(flags or 1))
            return Unit
        }
        val cost = estimate!!
        var text = "این میزگرد حدودِ " + NumberFormatter.formatCost(cost.minCost) + " تا " +
            NumberFormatter.formatCost(cost.maxCost) + " هزینه دارد."
        if (cost.balance != null) text += "\nاعتبارِ فعلی: " + NumberFormatter.formatCost(cost.balance)
        Texts.text(text, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer as Composer, 0, 0, 131066)
        return Unit
    }
}

/** The cost dialog's confirm button: closes the dialog and starts with the cost confirmed. */
class ContentLambda(
    private val scope: CoroutineScope,
    private val client: DebateClient,
    private val seats: List<*>,
    private val onSession: Callback,
    private val topic: MutableState<Any?>,
    private val level: MutableState<Any?>,
    private val estimate: MutableState<Any?>,
    private val starting: MutableState<Any?>,
    private val error: MutableState<Any?>,
) : unnamed.ContentLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        UiKit.textButton("تأیید و شروع", BooleanFunction {
            estimate.value = null
            scope.startDebate(client, seats, onSession, starting, error, topic, level, estimate, true)
            Unit
        }, null, 0L, false, composer as Composer, 6, 28)
        return Unit
    }
}
