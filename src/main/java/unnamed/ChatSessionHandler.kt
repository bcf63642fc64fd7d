/*
 * Fills the roundtable's lazy list on each call, always in this order: a topic heading with a
 * bullet line per named seat, one card per said turn, one muted line per thinking seat, and a
 * status line, then a votes block and a judge's summary when present. Every item has a fixed key
 * so the list can follow it across updates. The mutable states are read while the list is built,
 * so details and labels must hold maps and status a string, or the casts fail.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * The open roundtable's list: the seats at the table, each said turn as a card, the seats still
 * thinking, the stage under way and what it has cost so far, the votes, and at the end the judge's
 * summary.
 */
class ChatSessionHandler(
    private val entries: List<*>,
    private val thinking: Store<Any?, Any?>,
    private val session: ChatSession2,
    private val running: Boolean,
    private val progress: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val cost: MutableState<Any?>,
    private val labels: MutableState<Any?>,
    private val details: MutableState<Any?>,
    private val verdict: MutableState<Any?>,
) : Callback {
    /**
     * The scope handed in must be the lazy list's scope; the list is filled only through its item
     * calls.
     */
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyScope
        // Seat key to display name; the heading, the thinking lines and the votes all look names
        // up here.
        val seats = details.value as Map<*, *>
        list.item("topic", null, content(-1017413451) { composer ->
            DebateScreen.ShowHeading(session.topic, composer, 0)
            if (seats.isNotEmpty()) {
                line(seats.entries.joinToString("\n") { "• " + it.value }, AppTheme.colors().muted, composer)
            }
        })
        for (entry in entries) {
            val message = entry as DebateMessage
            // A card's key joins seat and round, so seat 2 in round 3 gives "2@3"; two turns with
            // the same seat and round would repeat a key.
            list.item(message.seat + "@" + message.round, null, content(-1017413452) { composer ->
                DebateScreen.ShowEntry(message, composer, 0)
            })
        }
        // A seat with no name, or an empty one, is shown by its key, so seat 4 thinking gives "4:
        // label…".
        for ((seat, label) in thinking) {
            list.item("thinking:$seat", null, content(-1017413453) { composer ->
                line((seats[seat] as String?).orEmpty().ifEmpty { seat.toString() } + ": " + label + "…", AppTheme.colors().muted, composer)
            })
        }
        list.item("status", null, content(-1017413454) { composer ->
            var text = DebateScreen.statusLabel(status.value as String)
            val stage = progress.value as String?
            if (running && stage != null) text += " · " + stage
            val spent = cost.value as Number?
            if (spent != null) text += " · هزینه تا اینجا: " + NumberFormatter.formatCost(spent.toLong())
            line(text, AppTheme.colors().muted, composer)
        })
        val votes = labels.value as Map<*, *>
        // The votes block appears only when at least one vote is in.
        if (votes.isNotEmpty()) {
            list.item("votes", null, content(-1017413455) { composer ->
                DebateScreen.ShowHeading("رأی‌ها", composer, 0)
                // A voter without a name is shown by its key.
                line(votes.entries.joinToString("\n") { (seats[it.key] as String? ?: it.key.toString()) + ": " + it.value },
                    AppTheme.colors().onSurface, composer)
            })
        }
        val summary = verdict.value as String?
        if (summary != null) {
            list.item("verdict", null, content(-1017413456) { composer ->
                DebateScreen.ShowHeading("جمع\u200cبندیِ داور", composer, 0)
                MarkdownText.render(summary, null, 0L, composer, 0)
            })
        }
        return Unit
    }

    /** An item's content: the block run with the item's composer. */
    private fun content(key: Int, block: (Composer) -> Unit) =
        ComposableContent(key, false, { _: Any?, composer: Any?, _: Any? ->
            block(composer as Composer)
            Unit
        })

    private fun line(text: String, color: Long, composer: Composer) {
        // Small body text from the theme in scope.
        val style = (composer.consume(ThemeKey.LOCAL) as ThemeState).bodySmall
        Texts.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
    }
}
