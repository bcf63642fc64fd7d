/*
 * A click action for a search hit in the chat screen. It captures the screen's states and
 * dependencies and, by mode, opens the hit through ChatScreenKt.openSearchHit or just stores it.
 * The two constructors take nearly the same values in different orders and set mode 1 or 0. After
 * hit, each constructor's parameter order is the order its invoke branch passes values to
 * openSearchHit. Because the two branches fill the callee's positions differently, a field's name
 * does not say which callee parameter receives it.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SearchHitAction implements ActionCallback3 {
    public final int mode;
    /**
     * These fields only hold captured values, and the mode decides which argument position each
     * one fills.
     */
    public final MutableState temporary;
    public final SearchHit hit;
    public final Callback3 onOpen;
    public final MessageList history;
    public final SearchState state;
    public final MutableState sheetVisible;
    public final MutableState menuOpen;
    public final boolean streaming;
    public final boolean retrying;
    public final ApiClient client;
    public final long timestamp;
    public final AppConfig config;
    public final MutableState query;
    public final MutableState tasksVisible;
    public final MutableState inputEnabled;
    public final MutableState favorite;
    public final MutableState brand;
    public final boolean recording;
    public final MutableState countdown;
    public final MutableState selected;
    public final MutableState deleteConfirm;
    public final MutableState timer;
    public final Counter counter;
    public final MutableState result;
    public final MutableState extra;
    public final MutableState target;
    public final MutableState searching;
    public final MutableState pendingText;

    /**
     * In this mode 1 constructor, the parameters after hit follow the order of the mode 1 call.
     * target comes last because that branch uses it only to store a hit it does not open.
     */
    public SearchHitAction(SearchHit hit, MutableState query, Callback3 onOpen, MessageList history, SearchState state, MutableState pendingText, MutableState menuOpen, MutableState inputEnabled, MutableState temporary, MutableState searching, ApiClient client, long timestamp, AppConfig config, boolean streaming, boolean retrying, MutableState tasksVisible, MutableState favorite, MutableState sheetVisible, MutableState brand, boolean recording, MutableState countdown, MutableState selected, MutableState deleteConfirm, Counter counter, MutableState timer, MutableState result, MutableState extra, MutableState target) {
        this.mode = 1;
        this.hit = hit;
        this.query = query;
        this.onOpen = onOpen;
        this.history = history;
        this.state = state;
        this.pendingText = pendingText;
        this.menuOpen = menuOpen;
        this.inputEnabled = inputEnabled;
        this.temporary = temporary;
        this.searching = searching;
        this.client = client;
        this.timestamp = timestamp;
        this.config = config;
        this.streaming = streaming;
        this.retrying = retrying;
        this.tasksVisible = tasksVisible;
        this.favorite = favorite;
        this.sheetVisible = sheetVisible;
        this.brand = brand;
        this.recording = recording;
        this.countdown = countdown;
        this.selected = selected;
        this.deleteConfirm = deleteConfirm;
        this.counter = counter;
        this.timer = timer;
        this.result = result;
        this.extra = extra;
        this.target = target;
    }

    /**
     * In this mode 0 constructor, query is cleared by invoke rather than passed. The rest, from
     * pendingText to target, follow the order of the mode 0 call.
     */
    public SearchHitAction(SearchHit hit, MutableState query, MutableState pendingText, Callback3 onOpen, MessageList history, SearchState state, MutableState menuOpen, MutableState inputEnabled, MutableState temporary, MutableState searching, MutableState tasksVisible, ApiClient client, long timestamp, AppConfig config, boolean streaming, boolean retrying, MutableState favorite, MutableState sheetVisible, MutableState brand, MutableState countdown, boolean recording, MutableState selected, MutableState deleteConfirm, MutableState timer, Counter counter, MutableState result, MutableState extra, MutableState target) {
        this.mode = 0;
        this.hit = hit;
        this.query = query;
        this.pendingText = pendingText;
        this.onOpen = onOpen;
        this.history = history;
        this.state = state;
        this.menuOpen = menuOpen;
        this.inputEnabled = inputEnabled;
        this.temporary = temporary;
        this.searching = searching;
        this.tasksVisible = tasksVisible;
        this.client = client;
        this.timestamp = timestamp;
        this.config = config;
        this.streaming = streaming;
        this.retrying = retrying;
        this.favorite = favorite;
        this.sheetVisible = sheetVisible;
        this.brand = brand;
        this.countdown = countdown;
        this.recording = recording;
        this.selected = selected;
        this.deleteConfirm = deleteConfirm;
        this.timer = timer;
        this.counter = counter;
        this.result = result;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 1:
                SearchHit hit = this.hit;
                boolean isFileMode = hit.e;
                Unit unit = Unit.INSTANCE;
                // Only a hit with e or f set is opened; a hit with both false is stored into
                // target instead.
                if (isFileMode || hit.f) {
                    // These locals rename the fields without changing their order. query fills the
                    // first argument, extra is next to last and hit is last.
                    MutableState mode = this.query;
                    Callback3 onSelect = this.onOpen;
                    MessageList recentSearches = this.history;
                    SearchState initialState = this.state;
                    MutableState modePicker = this.pendingText;
                    MutableState anyMenu = this.menuOpen;
                    MutableState mediaPickerOpen = this.inputEnabled;
                    MutableState keepOpenOnSelect = this.temporary;
                    MutableState showHidden = this.searching;
                    ApiClient businessManagerGuard = this.client;
                    long result = this.timestamp;
                    AppConfig motion = this.config;
                    boolean motionActive = this.streaming;
                    boolean options = this.retrying;
                    MutableState painter = this.tasksVisible;
                    MutableState success = this.favorite;
                    MutableState error = this.sheetVisible;
                    MutableState defaultBroadcastId = this.brand;
                    boolean isLoading = this.recording;
                    MutableState logger = this.countdown;
                    MutableState timer = this.selected;
                    MutableState cancelLabel = this.deleteConfirm;
                    Counter handler = this.counter;
                    MutableState documents = this.timer;
                    MutableState photos = this.result;
                    MutableState languageSelectorOpen = this.extra;
                    ChatScreenKt.openSearchHit(mode, onSelect, recentSearches, initialState, modePicker, anyMenu, mediaPickerOpen, keepOpenOnSelect, showHidden, businessManagerGuard, result, motion, motionActive, options, painter, success, error, defaultBroadcastId, isLoading, logger, timer, cancelLabel, handler, documents, photos, languageSelectorOpen, this.hit);
                } else {
                    // target is set to the hit itself.
                    this.target.setValue(hit);
                }
                return unit;
            default:
                // query is set to null before opening and is not among the arguments, so
                // pendingText takes the first position.
                this.query.setValue((Object)null);
                // Positions match the mode 1 call by type, and counter, recording, client and
                // timestamp sit in the same slots. The MutableStates shift: position 5 is
                // pendingText in mode 1 but menuOpen here.
                ChatScreenKt.openSearchHit(this.pendingText, this.onOpen, this.history, this.state, this.menuOpen, this.inputEnabled, this.temporary, this.searching, this.tasksVisible, this.client, this.timestamp, this.config, this.streaming, this.retrying, this.favorite, this.sheetVisible, this.brand, this.countdown, this.recording, this.selected, this.deleteConfirm, this.timer, this.counter, this.result, this.extra, this.target, this.hit);
                return Unit.INSTANCE;
        }
    }
}
