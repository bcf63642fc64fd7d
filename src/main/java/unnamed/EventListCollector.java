/*
 * Mirrors a stream of UI events into a MessageList. Start events are added, and their matching
 * end, success or failure events remove the entry. Each emit finishes at once and returns Unit, so
 * the collector never suspends. Event types that the active mode does not name are ignored.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventListCollector implements FlowCollector {
    public final int kind;
    public final MessageList items;

    public EventListCollector(MessageList items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object emit(Object invoke, Continuation continuation) {
        // Kind 0 tracks enter, marker and result events.
        switch (kind) {
            case 0: {
                UiEvent uiEvent = (UiEvent) invoke;
                if (uiEvent instanceof EnterInteraction) {
                    items.add((EnterInteraction) uiEvent);
                } else if (uiEvent instanceof ImmutableState) {
                    // Removal passes the event's key rather than the event itself.
                    items.remove(((ImmutableState) uiEvent).key);
                } else if (uiEvent instanceof MarkerEvent) {
                    items.add((MarkerEvent) uiEvent);
                } else if (uiEvent instanceof MarkerEndEvent) {
                    items.remove(((MarkerEndEvent) uiEvent).key);
                } else if (uiEvent instanceof ResultState) {
                    items.add((ResultState) uiEvent);
                } else if (uiEvent instanceof SuccessEvent) {
                    items.remove(((SuccessEvent) uiEvent).key);
                } else if (uiEvent instanceof FailureEvent) {
                    items.remove(((FailureEvent) uiEvent).key);
                }
                return Unit.INSTANCE;
            }
            // Any other kind tracks result and placeholder events; enter and marker events are
            // ignored here.
            default: {
                UiEvent uiEvent = (UiEvent) invoke;
                if (uiEvent instanceof ResultState) {
                    items.add((ResultState) uiEvent);
                } else if (uiEvent instanceof SuccessEvent) {
                    items.remove(((SuccessEvent) uiEvent).key);
                } else if (uiEvent instanceof FailureEvent) {
                    items.remove(((FailureEvent) uiEvent).key);
                } else if (uiEvent instanceof NoOpPlaceholder) {
                    items.add((NoOpPlaceholder) uiEvent);
                } else if (uiEvent instanceof PlaceholderEvent) {
                    items.remove(((PlaceholderEvent) uiEvent).key);
                } else if (uiEvent instanceof PlaceholderEndEvent) {
                    items.remove(((PlaceholderEndEvent) uiEvent).key);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
