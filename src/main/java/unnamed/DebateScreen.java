/*
 * Builds the Compose screens for a multi-model debate. ShowDebate loads the model catalog through
 * a remembered polling coroutine and shows a loading or error view with retry until the catalog
 * arrives. It then routes on sessionState: when that state is null it shows ShowOptions, and
 * otherwise it shows ShowSession. ShowOptions collects a topic, seats picked from the catalog and
 * a depth level, lists earlier sessions, and hands a chosen or started session back through the
 * callback built over sessionState. ShowSession seeds its states from the session and keys them on
 * its id, starts a loader effect over those states, and renders the entries, a question box and
 * stop controls. copyInto merges a fetched session into those same states, and statusLabel turns
 * status codes into display text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.debate.ClickHandler;
import unnamed.debate.ContentLambda;
import unnamed.debate.ValueCallback;

/**
 * Holds only static composables, tables and helpers, with no instance members, so callers use it
 * through its static methods.
 */
public abstract class DebateScreen {
    /**
     * Depth choices for the level dropdown in ShowOptions, with ids "1" to "4". The dropdown
     * receives levelState's current value as the selected id and these four entries as its
     * choices.
     */
    public static final List levelOptions = ListUtils.listOf(new LabeledOption[]{new LabeledOption("1", "کوتاه: یک دور"),
            new LabeledOption("2", "معمولی"), new LabeledOption("3", "عمیق"),
            new LabeledOption("4", "خیلی عمیق")});
    /**
     * Maps DebateMessage.stage keys to the label text that ShowEntry shows beside a message title.
     * A stage missing from this map gets no label at all. The key "verdict" is also checked
     * elsewhere, for the title colour and for hiding entries in ShowSession.
     */
    public static final Map stageLabels = MapUtils.mapOf(new IconEntry("opening", "دیدگاهِ اول"),
            new IconEntry("critique", "نقد"), new IconEntry("converge", "نزدیک شدن"),
            new IconEntry("decision", "تصمیم"), new IconEntry("verdict", "جمع\u200cبندی"),
            new IconEntry("qa", "پرسش"));

    /**
     * Top-level composable that reads the debate client from apiClient and then picks the loading
     * view, the options view or the session view. roundRect is invoked as leading content in the
     * loading column and is also passed on to ShowOptions.
     */
    public static final void ShowDebate(ApiClient apiClient, ContentStyle roundRect, Composer composer, int flags) {
        composer.startRestartGroup(-1933099829);
        // Packs change bits over the caller's flags: 4 marks apiClient as changed since the last
        // composition and 2 as unchanged. The other arguments are tracked only through the bits
        // the caller already put in flags.
        int dirty = (composer.changedInstance(apiClient) ? 4 : 2) | flags;
        ScopeUpdateScope scope;
        ShowDebateUpdate update;
        // Runs the body when bit 0 of dirty is set or the masked argument bits differ from their
        // all-unchanged value of 18. Otherwise the else branch reuses the previous output through
        // skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The client is read from apiClient each time the body runs. Its instance identity is
            // checked below to decide when the loader must be rebuilt.
            DebateClient client = (DebateClient) apiClient.debateClient.getValue();
            // Each rememberedValue call reads the next slot in a fixed order. A slot that still
            // holds the empty marker is new, so its initial state is created and stored.
            // Reordering or skipping any of these reads between compositions would pair values
            // with the wrong slots.
            Object cachedModels = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (cachedModels == empty) {
                cachedModels = StateNodes.mutableStateOf(null);
                composer.updateRememberedValue(cachedModels);
            }
            // Null means the catalog has not arrived yet, and that null is what selects the
            // loading branch below.
            MutableState modelsState = (MutableState) cachedModels;
            Object cachedError = composer.rememberedValue();
            if (cachedError == empty) {
                cachedError = StateNodes.mutableStateOf(null);
                composer.updateRememberedValue(cachedError);
            }
            // Null while there is no error. In the loading view this state decides between showing
            // progress and showing the message with a retry action.
            MutableState errorState = (MutableState) cachedError;
            Object cachedRetry = composer.rememberedValue();
            // On a new slot the counter comes from ComposeHelpers.rememberIntState, which is
            // handed the composer itself; no updateRememberedValue call follows it here.
            Counter retryCounter = (Counter) (cachedRetry == empty ? ComposeHelpers.rememberIntState(0, composer) : cachedRetry);
            Object cachedSession = composer.rememberedValue();
            if (cachedSession == empty) {
                cachedSession = StateNodes.mutableStateOf(null);
                composer.updateRememberedValue(cachedSession);
            }
            // Null shows the options view and non-null shows the session view. The options and
            // session handlers built further down all receive this state.
            MutableState sessionState = (MutableState) cachedSession;
            // The counter's current value becomes the key of the loader effect, so changing the
            // counter restarts loading.
            Integer retryKey = retryCounter.getValue();
            boolean clientChanged = composer.changedInstance(client);
            Object cachedLoader = composer.rememberedValue();
            // The loader is rebuilt when the debate client instance differs from the previous
            // composition. It receives that client together with errorState, modelsState and
            // sessionState.
            if (clientChanged || cachedLoader == empty) {
                PollingCoroutine loader = new PollingCoroutine(client, (MutableState2) errorState, (MutableState2) modelsState, (MutableState2) sessionState, null, 4);
                composer.updateRememberedValue(loader);
                cachedLoader = loader;
            }
            // reloads the model catalog whenever the retry counter changes
            StateHolderScope.launchedEffect((kotlin.jvm.functions.Function2) cachedLoader, composer, retryKey);
            List models = (List) modelsState.getValue();
            // Loading branch: runs while the loader has not stored a model list, whether the load
            // is still in progress or has failed.
            if (models == null) {
                composer.startReplaceGroup(-2054839429);
                FillModifier fillModifier = SizeModifiers.fillMaxSize;
                // Column that fills the screen, with top arrangement and start alignment.
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(StateHolderScope.topArrangement, StateKeys.start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ModifierChain locals = composer.currentCompositionLocalMap();
                Modifier columnModifier = ListUtils.materializeModifier(composer, fillModifier);
                // Layout node emission: start a reusable node, create it on first insertion or
                // reuse the existing one, then set the measure policy, composition locals, key
                // hash and modifier. The same sequence is repeated for every column and row in
                // this file.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ThemeDefaults.nodeConstructor);
                } else {
                    composer.useNode();
                }
                StateNodes.set(StateKeys.setMeasurePolicy, composer, columnPolicy);
                StateNodes.set(StateKeys.setLocals, composer, locals);
                Integer boxedHash = keyHash;
                StateNodes.set(StateKeys.setKeyHash, composer, boxedHash);
                StateNodes.finishKeyHash(composer);
                StateNodes.set(StateKeys.setModifier, composer, columnModifier);
                // Emits the caller-supplied roundRect content as the first child of the loading
                // column.
                roundRect.invoke(composer, 6);
                // Loading is shown only while there is no error. For example, once the loader
                // stores an error string, loading becomes false and that string is shown instead,
                // together with the retry action.
                boolean loading = (String) errorState.getValue() == null;
                String error = (String) errorState.getValue();
                Object cachedRetryAction = composer.rememberedValue();
                if (cachedRetryAction == empty) {
                    // Built once over retryCounter. Any change it makes to the counter changes
                    // retryKey, which relaunches the loader effect.
                    cachedRetryAction = new ToggleHandler(retryCounter, 7);
                    composer.updateRememberedValue(cachedRetryAction);
                }
                UiKit.loadingState(384, (BooleanFunction) cachedRetryAction, composer, error, loading);
                // end(true) closes the column node and end(false) closes the replace group opened
                // for this branch.
                composer.end(true);
                composer.end(false);
                // This branch closes the restart group and registers its own update block before
                // returning, because the shared tail at the end of the method is never reached
                // from here.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new ShowDebateUpdate(apiClient, roundRect, flags, 0);
                    scope.block = update;
                    return;
                }
                return;
            }
            // An empty replace group for the loaded branch keeps the group structure parallel to
            // the loading branch.
            composer.startReplaceGroup(-2054658761);
            composer.end(false);
            // The selected session decides which of the two views below is composed.
            ChatSession2 session = (ChatSession2) sessionState.getValue();
            if (session == null) {
                composer.startReplaceGroup(2011931923);
                Object onOpenSession = composer.rememberedValue();
                if (onOpenSession == empty) {
                    // Built once over sessionState. ShowOptions passes it to its start handler,
                    // its earlier-session row handlers and its cost dialog content.
                    onOpenSession = new ValueCallback(22, sessionState);
                    composer.updateRememberedValue(onOpenSession);
                }
                // Forwards apiClient's change bits from dirty, plus fixed flag bits for the
                // remaining arguments.
                ShowOptions(apiClient, client, models, roundRect, (Callback) onOpenSession, composer, dirty & 0xe | 0x6c48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2011933389);
                Object onBack = composer.rememberedValue();
                if (onBack == empty) {
                    // Built once over sessionState. ShowSession wraps it in the handler behind the
                    // button shown when the session is not running.
                    onBack = new ActionHandler(20, sessionState);
                    composer.updateRememberedValue(onBack);
                }
                ShowSession(apiClient, client, session, (BooleanFunction) onBack, composer, dirty & 0xe | 0xc48);
                composer.end(false);
            }
        } else {
            // Nothing tracked has changed, so the previous output of this group is reused as it
            // is.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The update block captures the original arguments and flags so the runtime can call
        // ShowDebate again for just this scope.
        update = new ShowDebateUpdate(apiClient, roundRect, flags, 1);
        scope.block = update;
    }

    /**
     * Renders title as a small chip in caption style and onSurface colour. The padding is applied
     * after the tinted chip-shaped background in the modifier chain, so the 10 by 5 padding sits
     * inside the shape.
     */
    public static final void ShowHeading(String title, Composer composer, int flags) {
        composer.startRestartGroup(1282749858);
        // Worked example with flags 0: an unchanged title gives dirty 2, so dirty & 3 is 2 and the
        // body is skipped. A changed title sets 4 instead, dirty & 3 becomes 0, and the body runs.
        int dirty = flags | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyleSpec style = ((ThemeState) composer.consume(LocalAppStrings.current)).caption;
            long color = AppTheme.colors().onSurface;
            ShapeSpec shape = AppTheme.chipShape;
            Texts.text(title, LayoutHelpers.paddingSymmetric(UiKit.background(AppTheme.colors().surfaceHighlight, ModifierRoot.instance, shape), 10.0F, 5.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a re-invocation block carrying the flags and title so this heading can
            // recompose on its own.
            scope.block = new TextHandler(flags, 3, title);
        }
    }

    /**
     * Renders one debate message as a full-width card. The card holds a title row with an optional
     * stage label, followed by either markdown text, an error placeholder or nothing.
     */
    public static final void ShowEntry(DebateMessage message, Composer composer, int flags) {
        composer.startRestartGroup(-174196834);
        int dirty = flags | (composer.changed(message) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierRoot root = ModifierRoot.instance;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
            boolean highlighted = message.highlighted;
            String text = message.text;
            String stage = message.stage;
            // Highlighted messages use surfaceHighlight and the rest use surface. The 16 padding
            // is applied after the surface, so it spaces the content inside the card.
            Modifier cardModifier = LayoutHelpers.padding(UiKit.surface(fullWidth, null, highlighted ? AppTheme.colors().surfaceHighlight : AppTheme.colors().surface, 1), 16.0F);
            // The card's column puts 8 units of spacing between the title row and the body.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new ShapeParams(8.0F, true, new ErrorLog(11)), StateKeys.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ListUtils.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ThemeDefaults.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = StateKeys.setMeasurePolicy;
            StateNodes.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = StateKeys.setLocals;
            StateNodes.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = StateKeys.setKeyHash;
            StateNodes.set(setKeyHash, composer, boxedHash);
            StateNodes.finishKeyHash(composer);
            NodeSetter setModifier = StateKeys.setModifier;
            StateNodes.set(setModifier, composer, columnModifier);
            VerticalAlign centerVertically = StateKeys.centerVertically;
            // Title row with start arrangement and children centred vertically.
            RowPolicy rowPolicy = RowLayout.measurePolicy(StateHolderScope.startArrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ListUtils.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateNodes.set(setPolicy, composer, rowPolicy);
            StateNodes.set(setLocals, composer, rowLocals);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            StateNodes.set(setModifier, composer, rowModifier);
            String title = message.title;
            CompositionKey typography = LocalAppStrings.current;
            TextStyleSpec titleStyle = ((ThemeState) composer.consume(typography)).titleSmall;
            // Verdict messages get their own title colour, and every other stage uses the regular
            // title colour.
            long titleColor = stage.equals("verdict") ? AppTheme.colors().verdictTitle : AppTheme.colors().title;
            Texts.text(title, new ClipRadiusElement(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            // An unknown or unmapped stage yields null. That case opens an empty group with a
            // different key, so the two outcomes never share slots.
            String stageLabel = (String) DebateScreen.stageLabels.get(stage);
            if (stageLabel == null) {
                composer.startReplaceGroup(1737909421);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1737909422);
                TextStyleSpec labelStyle = ((ThemeState) composer.consume(typography)).labelSmall;
                Texts.text(stageLabel, null, AppTheme.colors().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
            // Body choice, for example: text "ok" renders as markdown; blank text with a non-null
            // error shows the muted placeholder; blank text and no error emits an empty group.
            if (!StringUtils.isBlank(text)) {
                composer.startReplaceGroup(1662986716);
                MarkdownText.render(text, null, 0L, composer, 0);
                composer.end(false);
            } else if (message.error != null) {
                composer.startReplaceGroup(13034679);
                TextStyleSpec bodyStyle = ((ThemeState) composer.consume(typography)).body;
                Texts.text("این صندلی این بار جواب نداد.",
                        null, AppTheme.colors().muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(13139738);
                composer.end(false);
            }
            // Closes the card column opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures the message and flags for recomposing this entry alone.
            scope.block = new ClickHandler(message, flags, 7);
        }
    }

    /**
     * Form for starting a debate. It holds a topic field, one dropdown per seat drawn from the
     * catalog, add and remove seat controls, a depth dropdown, a start button and a list of
     * earlier sessions. When estimateState holds a value, a cost dialog is shown over the form.
     */
    public static final void ShowOptions(ApiClient apiClient, DebateClient client, List list, ContentStyle roundRect, Callback callback, Composer composer, int flags) {
        NodeSetter setModifier = StateKeys.setModifier;
        NodeSetter setKeyHash = StateKeys.setKeyHash;
        NodeSetter setLocals = StateKeys.setLocals;
        NodeSetter setPolicy = StateKeys.setMeasurePolicy;
        HorizontalArrangement startArrangement = StateHolderScope.startArrangement;
        VerticalAlign centerVertically = StateKeys.centerVertically;
        composer.startRestartGroup(-1682070868);
        // Change marks per argument: apiClient uses 4 or 2, client 32 or 16, and list 256 or 128.
        // They are combined with the caller's flags.
        int dirty = (composer.changedInstance(apiClient) ? 4 : 2) | flags | (composer.changedInstance(client) ? 32 : 16) | (composer.changed(list) ? 256 : 128);
        // Bits 0xc00 belong to roundRect. It is compared by instance here only when the caller
        // left those bits clear.
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(roundRect) ? 2048 : 1024;
        }
        // 9362 is the sum of the unchanged marks 2, 16, 128, 1024 and 8192. The body is skipped
        // only when bit 0 is clear and every slot reads unchanged, and the 8192 slot is filled
        // only from flags.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object cachedScope = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (cachedScope == empty) {
                // One coroutine scope is remembered for the lifetime of this slot and shared by
                // the start, open and dialog handlers.
                cachedScope = StateHolderScope.rememberCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            Object[] topicInputs = new Object[0];
            Object topicFactory = composer.rememberedValue();
            if (topicFactory == empty) {
                topicFactory = new ListFactory(23);
                composer.updateRememberedValue(topicFactory);
            }
            // Topic text held through RepoLoader.rememberSaveable. Its factory is remembered once.
            MutableState topicState = (MutableState) RepoLoader.rememberSaveable(topicInputs, (BooleanFunction) topicFactory, composer, 48);
            Object[] seatInputs = new Object[0];
            // Isolates list's change bits. The value 256 means the catalog list changed, which
            // forces a new seat factory built from the new list.
            int listFlags = dirty & 0x380;
            int listChanged = listFlags != 256 ? 0 : 1;
            Object seatFactory = composer.rememberedValue();
            if (listChanged != 0 || seatFactory == empty) {
                seatFactory = new ScopedBlock(9, list);
                composer.updateRememberedValue(seatFactory);
            }
            MutableState seatsState = (MutableState) RepoLoader.rememberSaveable(seatInputs, (BooleanFunction) seatFactory, composer, 0);
            Object[] levelInputs = new Object[0];
            Object levelFactory = composer.rememberedValue();
            if (levelFactory == empty) {
                levelFactory = new ListFactory(25);
                composer.updateRememberedValue(levelFactory);
            }
            // Selected depth id. The dropdown below offers levelOptions for it.
            MutableState levelState = (MutableState) RepoLoader.rememberSaveable(levelInputs, (BooleanFunction) levelFactory, composer, 48);
            Object cachedStarting = composer.rememberedValue();
            if (cachedStarting == empty) {
                // True while a start is in progress. It disables the start button through canStart
                // and is also passed to the button and the footer.
                cachedStarting = StateNodes.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedStarting);
            }
            MutableState startingState = (MutableState) cachedStarting;
            Object cachedError = composer.rememberedValue();
            if (cachedError == empty) {
                cachedError = StateNodes.mutableStateOf(null);
                composer.updateRememberedValue(cachedError);
            }
            MutableState errorState = (MutableState) cachedError;
            Object cachedEstimate = composer.rememberedValue();
            if (cachedEstimate == empty) {
                // Null hides the cost dialog. StartHandler and the dialog content both receive
                // this state.
                cachedEstimate = StateNodes.mutableStateOf(null);
                composer.updateRememberedValue(cachedEstimate);
            }
            MutableState estimateState = (MutableState) cachedEstimate;
            Object cachedSessions = composer.rememberedValue();
            if (cachedSessions == empty) {
                // Starts as an empty list, so the earlier-sessions section stays hidden until the
                // loader fills it.
                cachedSessions = StateNodes.mutableStateOf(EmptyList.instance);
                composer.updateRememberedValue(cachedSessions);
            }
            MutableState sessionsState = (MutableState) cachedSessions;
            int clientFlags = dirty & 0x70;
            // Counts as changed if dirty already marks client as changed, or if the instance
            // differs from the one remembered.
            int clientChanged = clientFlags != 32 && !composer.changedInstance(client) ? 0 : 1;
            Object sessionsLoader = composer.rememberedValue();
            if (clientChanged != 0 || sessionsLoader == empty) {
                sessionsLoader = new MultiActionSuspendLambda(client, sessionsState, null);
                composer.updateRememberedValue(sessionsLoader);
            }
            // The sessions loader runs under a constant key, so later recompositions do not
            // relaunch it.
            StateHolderScope.launchedEffect((kotlin.jvm.functions.Function2) sessionsLoader, composer, UnitValue.instance);
            // Builds one dropdown option per catalog model. The capacity comes from
            // CollectionUtils.sizeOrDefault(list).
            ArrayList options = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
            for (CatalogModel model : (List<CatalogModel>) list) {
                String id = model.id;
                String name = model.name;
                Number cost = model.cost;
                String suffix;
                // A non-positive cost is dropped. For example, cost 0 or -5 gives an empty suffix,
                // while cost 1200 appends the prefix text followed by
                // NumberFormatter.formatCost(1200).
                if (cost != null) {
                    if (cost.longValue() <= 0L) {
                        cost = null;
                    }
                    if (cost != null) {
                        suffix = "، هر جواب حدودِ "
                                .concat(NumberFormatter.formatCost(cost.longValue()));
                    } else {
                        suffix = "";
                    }
                } else {
                    suffix = "";
                }
                // The label is the model name with the optional cost suffix; the model id stays
                // the option's key.
                String label = name.concat(suffix);
                options.add(new LabeledOption(id, label));
            }
            MutableState sessions = sessionsState;
            Iterable seats = (List) seatsState.getValue();
            // keeps only the chosen seats whose model is still in the catalog
            ArrayList validSeats = new ArrayList<>();
            // Each seat id is searched linearly in the catalog. An empty catalog keeps no seats,
            // and repeated ids are kept as many times as they occur. Example: seats [a, b, x] with
            // catalog ids a and b gives [a, b].
            seatLoop: for (Object seat : seats) {
                String seatId = (String) seat;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            continue seatLoop;
                        }
                        candidate = iterator.next();
                    } while (!((CatalogModel) candidate).id.equals(seatId));
                    validSeats.add(seat);
                }
            }
            // Start needs a trimmed topic of at least 5 characters, at least 2 valid seats, and no
            // start in progress. For example, "  abc  " trims to 3 characters and disables start
            // even with enough seats.
            boolean canStart = StringUtils.trim((String) topicState.getValue()).toString().length() >= 5 && validSeats.size() >= 2
                    && !(Boolean) startingState.getValue();
            // Padding from the window insets is applied first, then fill, then vertical scrolling
            // of the whole form.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(InsetModifiers.insetsPadding(SizeModifiers.fillMaxSize), ScrollModifiers.rememberScrollState(composer), true);
            VerticalArrangement topArrangement = StateHolderScope.topArrangement;
            HorizontalAlign start = StateKeys.start;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ListUtils.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ThemeDefaults.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateNodes.set(setPolicy, composer, columnPolicy);
            StateNodes.set(setLocals, composer, locals);
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            StateNodes.set(setModifier, composer, columnModifier);
            // Shifts roundRect's change bits from their 0xc00 slot down to bits 1 to 3, where its
            // own invoke expects them.
            roundRect.invoke(composer, dirty >> 9 & 0xe);
            ModifierRoot root = ModifierRoot.instance;
            // Inner form column, padded 16 horizontally, with 14 units of spacing between fields.
            Modifier paddedModifier = LayoutHelpers.paddingSymmetricDefaults(root, 16.0F, 0.0F, 2);
            ColumnPolicy formPolicy = ColumnLayout.measurePolicy(new ShapeParams(14.0F, true, new ErrorLog(11)), start, composer, 6);
            int formKeyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain formLocals = composer.currentCompositionLocalMap();
            Modifier formModifier = ListUtils.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateNodes.set(setPolicy, composer, formPolicy);
            StateNodes.set(setLocals, composer, formLocals);
            ComposeHelpers.setCompositeKeyHash(formKeyHash, composer, setKeyHash, composer);
            StateNodes.set(setModifier, composer, formModifier);
            String topic = (String) topicState.getValue();
            ShapeSpec fieldShape = AppTheme.fieldShape;
            FieldColors fieldColors = UiKit.textFieldColors(composer);
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            // The topic callback is rebuilt whenever topicState is seen as changed, so it always
            // targets the current state object.
            boolean topicChanged = composer.changed(topicState);
            Object onTopicChange = composer.rememberedValue();
            if (topicChanged || onTopicChange == empty) {
                onTopicChange = new ValueCallback(23, topicState);
                composer.updateRememberedValue(onTopicChange);
            }
            TextFields.outlinedTextField(topic, (Callback) onTopicChange, fieldModifier, false, null, BoolHolder.topicLabel, BoolHolder.topicPlaceholder, null, null, null, false, null, null, null, false,
                    0, 3, null, fieldShape, fieldColors, composer, 14156160, 805306368, 0, 1572664);
            TextStyleSpec headingStyle = ((ThemeState) composer.consume(LocalAppStrings.current)).titleMedium;
            Texts.text("چه کسانی دورِ میز باشند؟",
                    null, AppTheme.colors().onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 6, 0, 131066);
            composer.startReplaceGroup(-1132838655);
            // Renders one row per stored seat, including seats no longer in the catalog. Those
            // rows are excluded from validSeats but stay visible here.
            Iterator seatIterator = ((List) seatsState.getValue()).iterator();
            int index = 0;
            while (seatIterator.hasNext()) {
                Object next = seatIterator.next();
                int nextIndex = index + 1;
                // The index becomes negative only after int overflow. throwIndexOverflow reports
                // that, and the throw null after it is not reached.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String seatId = (String) next;
                RowPolicy rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ModifierChain rowLocals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ListUtils.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateNodes.set(setPolicy, composer, rowPolicy);
                StateNodes.set(setLocals, composer, rowLocals);
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                StateNodes.set(setModifier, composer, rowModifier);
                // Seats are numbered from 1 for display. For example, index 0 shows the localized
                // digit for 1.
                String seatLabel = "صندلیِ ".concat(NumberFormatter.localizeDigits(String.valueOf(nextIndex)));
                // The select handler is rebuilt when seatsState or this row's index changes, so it
                // always updates the right position.
                boolean seatChanged = composer.changed(seatsState) | composer.changed(index);
                Object onSeatSelect = composer.rememberedValue();
                if (seatChanged || onSeatSelect == empty) {
                    onSeatSelect = new ItemHandler(seatsState, index, 0);
                    composer.updateRememberedValue(onSeatSelect);
                }
                UiKit.dropdown(seatLabel, options, seatId, (Callback) onSeatSelect, new ClipRadiusElement(1.0F, true), null, null, null, false, composer, 0, 992);
                // The remove button appears only when more than two seats are stored, so this
                // control never takes the list below two.
                if (((List) seatsState.getValue()).size() > 2) {
                    composer.startReplaceGroup(-1753823705);
                    boolean removeChanged = composer.changed(seatsState) | composer.changed(index);
                    Object onRemove = composer.rememberedValue();
                    if (removeChanged || onRemove == empty) {
                        onRemove = new RemoveHandler(seatsState, index, 1);
                        composer.updateRememberedValue(onRemove);
                    }
                    // The icon content is built from this row's index.
                    StateHolderScope.iconButton((BooleanFunction) onRemove, null, false, null, null, UiKit.composableLambda(473126365, new HeaderContent(index, 0), composer), composer, 1572864, 62);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1753542132);
                    composer.end(false);
                }
                composer.end(true);
                index = nextIndex;
            }
            composer.end(false);
            // The add button appears only below four seats and only when the catalog has at least
            // one model. Its handler is rebuilt when the seats or the catalog list change.
            if (((List) seatsState.getValue()).size() < 4 && !list.isEmpty()) {
                composer.startReplaceGroup(-757482269);
                boolean addChanged = composer.changed(seatsState) | listFlags == 256;
                Object onAdd = composer.rememberedValue();
                if (addChanged || onAdd == empty) {
                    onAdd = new AddHandler(17, list, seatsState);
                    composer.updateRememberedValue(onAdd);
                }
                UiKit.textButton("+ صندلیِ دیگر", (BooleanFunction) onAdd, null, 0L, false, composer,
                        6, 28);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-757298718);
                composer.end(false);
            }
            String level = (String) levelState.getValue();
            boolean levelChanged = composer.changed(levelState);
            Object onLevelChange = composer.rememberedValue();
            if (levelChanged || onLevelChange == empty) {
                onLevelChange = new ValueCallback(20, levelState);
                composer.updateRememberedValue(onLevelChange);
            }
            Callback levelCallback = (Callback) onLevelChange;
            Modifier levelModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            // Full-width depth dropdown over the four levelOptions, showing levelState's current
            // id.
            UiKit.dropdown("عمقِ بحث", DebateScreen.levelOptions, level, levelCallback, levelModifier, null, null, null, false, composer,
                    24582, 992);
            CompositionKey typography = LocalAppStrings.current;
            TextStyleSpec hintStyle = ((ThemeState) composer.consume(typography)).bodySmall;
            Texts.text("هر صندلی یک مدل است با یک نقش. بحث چند دور می\u200cشود و آخرش یک داور جمع\u200cبندی می\u200cنویسد. پیش از شروع، هزینه را می\u200cبینی.",
                    null, AppTheme.colors().muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
            // Shows errorState's message. Both the start handler and the earlier-session handlers
            // receive that state.
            UiKit.errorBanner((String) errorState.getValue(), composer, 0);
            Boolean starting = (Boolean) startingState.getValue();
            // Passes apiClient and the starting flag to the shared footer, forwarding apiClient's
            // change bits.
            UiKit.sessionFooter(apiClient, starting, composer, dirty & 0xe | 8);
            // The start handler is rebuilt when the scope, client, topic, the current validSeats
            // instance or the level changes.
            boolean startChanged = composer.changedInstance(coroutineScope) | (clientFlags == 32 || composer.changedInstance(client)) | composer.changed(topicState) | composer.changedInstance(validSeats) | composer.changed(levelState);
            Object onStart = composer.rememberedValue();
            if (startChanged || onStart == empty) {
                onStart = new StartHandler(coroutineScope, client, validSeats, callback, startingState, errorState, topicState, levelState, estimateState);
                composer.updateRememberedValue(onStart);
            }
            // Full-width start button. It is enabled by canStart and given the starting flag as
            // its second state.
            UiKit.primaryButton("شروعِ میزگرد", (BooleanFunction) onStart, SizeModifiers.fillMaxWidth(root, 1.0F), canStart,
                    (Boolean) startingState.getValue(), composer, 390, 0);
            // The earlier-sessions section is composed only when the loader has stored at least
            // one summary.
            if (!((List) sessions.getValue()).isEmpty()) {
                composer.startReplaceGroup(-756719483);
                TextStyleSpec sectionStyle = ((ThemeState) composer.consume(typography)).titleMedium;
                long sectionColor = AppTheme.colors().onSurface;
                Texts.text("میزگردهای قبلی",
                        LayoutHelpers.paddingSidesDefaults(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), sectionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer,
                        54, 0, 131064);
                for (SessionSummary summary : (List<SessionSummary>) sessions.getValue()) {
                    Modifier cardModifier = UiKit.surface(SizeModifiers.fillMaxWidth(root, 1.0F), null, 0L, 3);
                    // Each row's open handler is rebuilt when the scope, the client or that
                    // summary instance changes. It also receives errorState and the session
                    // callback.
                    boolean summaryChanged = composer.changedInstance(coroutineScope) | (clientFlags == 32 || composer.changedInstance(client)) | composer.changedInstance(summary);
                    Object onOpen = composer.rememberedValue();
                    if (summaryChanged || onOpen == empty) {
                        onOpen = new PlayHandler(2, errorState, coroutineScope, callback, client, summary);
                        composer.updateRememberedValue(onOpen);
                    }
                    // The 14 padding is applied after the clickable surface, so the whole padded
                    // card responds to taps.
                    Modifier clickableModifier = LayoutHelpers.padding(StateHolderScope.clickable(cardModifier, false, "باز کردن", null, (BooleanFunction) onOpen,
                            13), 14.0F);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ModifierChain rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ListUtils.materializeModifier(composer, clickableModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    StateNodes.set(setPolicy, composer, rowPolicy);
                    StateNodes.set(setLocals, composer, rowLocals);
                    ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    StateNodes.set(setModifier, composer, rowModifier);
                    String title = summary.title;
                    CompositionKey summaryTypography = LocalAppStrings.current;
                    TextStyleSpec titleStyle = ((ThemeState) composer.consume(summaryTypography)).body;
                    long titleColor = AppTheme.colors().onSurface;
                    Texts.text(title, new ClipRadiusElement(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960,
                            110584);
                    // Shows the summary's status through statusLabel, so unknown codes appear as
                    // they are.
                    String status = statusLabel(summary.status);
                    TextStyleSpec statusStyle = ((ThemeState) composer.consume(summaryTypography)).caption;
                    long statusColor = AppTheme.colors().muted;
                    Texts.text(status, LayoutHelpers.paddingSidesDefaults(root, 10.0F, 0.0F, 0.0F, 0.0F, 14), statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                            composer, 48, 0, 131064);
                    composer.end(true);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-755799806);
                composer.end(false);
            }
            // Leaves 24 units of empty space at the end of the scrolling form.
            Spacers.spacer(composer, SizeModifiers.height(root, 24.0F));
            // Closes the form column and then the scrolling column, so the dialog below is emitted
            // outside the scrolled content.
            composer.end(true);
            composer.end(true);
            // A non-null estimate opens the cost dialog, and a null one emits an empty group.
            CostEstimate estimate = (CostEstimate) estimateState.getValue();
            if (estimate == null) {
                composer.startReplaceGroup(-1184851916);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1184851915);
                long dialogColor = AppTheme.colors().dialogBackground;
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    // Built once over estimateState, as the dialog's dismiss request.
                    onDismiss = new ActionHandler(19, estimateState);
                    composer.updateRememberedValue(onDismiss);
                }
                // The dialog gets three composable lambdas: one from ContentLambda, which receives
                // StartHandler's inputs plus estimateState; one from ComposeContentLambda2 over
                // estimateState; and one from ClickHandler over this estimate.
                LayoutHelpers.alertDialog((BooleanFunction) onDismiss, UiKit.composableLambda(1546115590, new ContentLambda(coroutineScope, client, validSeats, callback, topicState, levelState, estimateState, startingState, errorState), composer),
                        null, UiKit.composableLambda(673705028, new ComposeContentLambda2(4, estimateState), composer), BoolHolder.costDialogTitle, UiKit.composableLambda(1512572833, new ClickHandler(8, estimate), composer),
                        null, dialogColor, 0L, 0L, 0L, null, composer, 1772598, 16020);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures all five arguments and the flags for recomposing this form
            // alone.
            scope.block = new ShowOptionsUpdate((Object) apiClient, (Object) client, (Object) list, (Object) roundRect, (Object) callback, flags, 0);
        }
    }

    /**
     * Screen for one debate session. It keeps per-session states seeded from session and lets a
     * loader effect update them. It renders the visible entries in a lazy list, and its footer
     * shows either question and stop controls or the new-session button.
     */
    public static final void ShowSession(ApiClient apiClient, DebateClient client, ChatSession2 session, BooleanFunction onBack, Composer composer, int flags) {
        composer.startRestartGroup(-456615936);
        // Change marks are 4 or 2 for apiClient, 32 or 16 for client and 256 or 128 for session.
        // onBack's slot is filled only from flags.
        int dirty = flags | (composer.changedInstance(apiClient) ? 4 : 2) | (composer.changedInstance(client) ? 32 : 16) | (composer.changed(session) ? 256 : 128);
        // 1170 is the sum of the unchanged marks 2, 16, 128 and 1024, so the body is skipped only
        // when none of these slots changed and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cachedScope = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (cachedScope == empty) {
                cachedScope = StateHolderScope.rememberCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            // Every remembered state below is recreated when the id differs. That way, switching
            // sessions never mixes entries, progress or errors from the previous one.
            String sessionId = session.id;
            // Each changed call consumes its own slot, which is why the id is compared again
            // before each remembered value rather than reusing one result.
            boolean entriesKeyChanged = composer.changed(sessionId);
            Object cachedEntries = composer.rememberedValue();
            if (entriesKeyChanged || cachedEntries == empty) {
                // A fresh MessageList is filled with a copy of the session's entries. The loader
                // and copyInto append to this list later.
                MessageList newEntries = new MessageList();
                cachedEntries = newEntries;
                newEntries.addAll(session.entries);
                composer.updateRememberedValue(cachedEntries);
            }
            MessageList entries = (MessageList) cachedEntries;
            boolean storeKeyChanged = composer.changed(sessionId);
            Object cachedStore = composer.rememberedValue();
            if (storeKeyChanged || cachedStore == empty) {
                cachedStore = new Store();
                composer.updateRememberedValue(cachedStore);
            }
            Store store = (Store) cachedStore;
            boolean statusKeyChanged = composer.changed(sessionId);
            Object cachedStatus = composer.rememberedValue();
            if (statusKeyChanged || cachedStatus == empty) {
                cachedStatus = StateNodes.mutableStateOf(session.status);
                composer.updateRememberedValue(cachedStatus);
            }
            MutableState statusState = (MutableState) cachedStatus;
            boolean progressKeyChanged = composer.changed(sessionId);
            Object cachedProgress = composer.rememberedValue();
            if (progressKeyChanged || cachedProgress == empty) {
                cachedProgress = StateNodes.mutableStateOf(null);
                composer.updateRememberedValue(cachedProgress);
            }
            MutableState progressState = (MutableState) cachedProgress;
            boolean costKeyChanged = composer.changed(sessionId);
            Object cachedCost = composer.rememberedValue();
            if (costKeyChanged || cachedCost == empty) {
                // Initial values for cost, verdict, labels and details come straight from the
                // session. copyInto later overwrites them only with non-null or non-empty values.
                cachedCost = StateNodes.mutableStateOf(session.cost);
                composer.updateRememberedValue(cachedCost);
            }
            MutableState costState = (MutableState) cachedCost;
            boolean verdictKeyChanged = composer.changed(sessionId);
            Object cachedVerdict = composer.rememberedValue();
            if (verdictKeyChanged || cachedVerdict == empty) {
                cachedVerdict = StateNodes.mutableStateOf(session.verdict);
                composer.updateRememberedValue(cachedVerdict);
            }
            MutableState verdictState = (MutableState) cachedVerdict;
            boolean labelsKeyChanged = composer.changed(sessionId);
            Object cachedLabels = composer.rememberedValue();
            if (labelsKeyChanged || cachedLabels == empty) {
                cachedLabels = StateNodes.mutableStateOf(session.labels);
                composer.updateRememberedValue(cachedLabels);
            }
            MutableState labelsState = (MutableState) cachedLabels;
            boolean detailsKeyChanged = composer.changed(sessionId);
            Object cachedDetails = composer.rememberedValue();
            if (detailsKeyChanged || cachedDetails == empty) {
                cachedDetails = StateNodes.mutableStateOf(session.details);
                composer.updateRememberedValue(cachedDetails);
            }
            MutableState detailsState = (MutableState) cachedDetails;
            boolean noticeKeyChanged = composer.changed(sessionId);
            Object cachedNotice = composer.rememberedValue();
            if (noticeKeyChanged || cachedNotice == empty) {
                cachedNotice = StateNodes.mutableStateOf(null);
                composer.updateRememberedValue(cachedNotice);
            }
            MutableState noticeState = (MutableState) cachedNotice;
            boolean errorKeyChanged = composer.changed(sessionId);
            Object cachedError = composer.rememberedValue();
            if (errorKeyChanged || cachedError == empty) {
                cachedError = StateNodes.mutableStateOf(null);
                composer.updateRememberedValue(cachedError);
            }
            MutableState errorState = (MutableState) cachedError;
            // The question's saveable state gets sessionId as its single input.
            Object[] questionInputs = new Object[1];
            questionInputs[0] = sessionId;
            Object questionFactory = composer.rememberedValue();
            if (questionFactory == empty) {
                questionFactory = new ListFactory(24);
                composer.updateRememberedValue(questionFactory);
            }
            MutableState questionState = (MutableState) RepoLoader.rememberSaveable(questionInputs, (BooleanFunction) questionFactory, composer, 48);
            // Unlike the states above, the sending flag is not keyed on the id, so it keeps its
            // value when the session changes.
            Object cachedSending = composer.rememberedValue();
            if (cachedSending == empty) {
                cachedSending = StateNodes.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedSending);
            }
            MutableState sendingState = (MutableState) cachedSending;
            boolean running;
            // Running covers both "running" and "pending". For example, "done" or "stopped" sets
            // it to false and switches the footer to the finished layout.
            if (!Equality.areEqual((String) statusState.getValue(), "running") && !Equality.areEqual((String) statusState.getValue(), "pending")) {
                running = false;
            } else {
                running = true;
            }
            boolean statusChanged = composer.changed(statusState);
            int clientFlags = dirty & 0x70;
            boolean loaderInputsChanged = statusChanged | (clientFlags == 32 || composer.changedInstance(client));
            int sessionFlags = dirty & 0x380;
            // The loader is rebuilt when the status, client or session, or any state object it
            // writes, is seen as changed.
            boolean loaderChanged = loaderInputsChanged | sessionFlags == 256 | composer.changed(entries) | composer.changed(costState) | composer.changed(verdictState) | composer.changed(labelsState) | composer.changed(detailsState) | composer.changed(store)
                    | composer.changed(errorState) | composer.changed(progressState) | composer.changed(noticeState);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                loader = new SessionLoader(client, statusState, session, store, entries, costState, verdictState, labelsState, detailsState, errorState, progressState,
                        noticeState, null);
                composer.updateRememberedValue(loader);
            }
            // The effect is keyed on sessionId alone, so only a different session id relaunches
            // loading.
            StateHolderScope.launchedEffect((SuspendBlock) loader, composer, sessionId);
            ListState listState = ListStates.rememberListState(0, 3, composer);
            // once a verdict exists, verdict entries are not shown in the list
            ArrayList visibleEntries = new ArrayList<>();
            // MessageList hands out a StateListIterator, which the loop casts to in order to walk
            // the entries.
            ListIterator iterator = entries.listIterator();
            while (true) {
                StateListIterator stateIterator = (StateListIterator) iterator;
                if (!stateIterator.hasNext()) {
                    break;
                }
                Object entry = stateIterator.next();
                // For example, with verdictState holding text, every entry whose stage is
                // "verdict" is skipped; with a null verdict those entries stay in the list.
                if (((DebateMessage) entry).stage.equals("verdict") && (String) verdictState.getValue() != null) {
                    continue;
                }
                visibleEntries.add(entry);
            }
            Integer entryCount = visibleEntries.size();
            Integer storeSize = store.size();
            String verdict = (String) verdictState.getValue();
            boolean listStateChanged = composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (listStateChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToEnd(listState, null, 1);
                composer.updateRememberedValue(scrollEffect);
            }
            // The scroll effect restarts whenever the visible entry count, the store size or the
            // verdict changes, so new content brings a new scroll.
            StateHolderScope.launchedEffectKeys(entryCount, storeSize, verdict, (SuspendBlock) scrollEffect, composer);
            Modifier screenModifier = InsetModifiers.insetsPadding(SizeModifiers.fillMaxSize);
            VerticalArrangement topArrangement = StateHolderScope.topArrangement;
            HorizontalAlign start = StateKeys.start;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ListUtils.materializeModifier(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ThemeDefaults.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = StateKeys.setMeasurePolicy;
            StateNodes.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = StateKeys.setLocals;
            StateNodes.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = StateKeys.setKeyHash;
            StateNodes.set(setKeyHash, composer, boxedHash);
            StateNodes.finishKeyHash(composer);
            NodeSetter setModifier = StateKeys.setModifier;
            StateNodes.set(setModifier, composer, columnModifier);
            Modifier listModifier = SizeModifiers.fillMaxWidth(new ClipRadiusElement(1.0F, true), 1.0F);
            // The list has 16 units of content padding on every side and 12 units between items.
            BoxState contentPadding = new BoxState(16.0F, 16.0F, 16.0F, 16.0F);
            ShapeParams spacing = new ShapeParams(12.0F, true, new ErrorLog(11));
            // The item content is rebuilt when the session, the running flag, any displayed state
            // or the visibleEntries instance changes.
            boolean contentChanged = sessionFlags == 256 | composer.changed(running) | composer.changed(progressState) | composer.changed(statusState) | composer.changed(costState) | composer.changedInstance(visibleEntries) | composer.changed(store) | composer.changed(labelsState)
                    | composer.changed(detailsState) | composer.changed(verdictState);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new ChatSessionHandler(visibleEntries, store, session, running, progressState, statusState, costState, labelsState, detailsState, verdictState);
                composer.updateRememberedValue(content);
            }
            RepoLoader.lazyColumn(listModifier, listState, contentPadding, spacing, null, null, false, null, (Callback) content, composer, 24960, 488);
            ModifierRoot root = ModifierRoot.instance;
            // Footer column, full width, padded 16 by 10, with 8 units between its children.
            Modifier footerModifier = LayoutHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), 16.0F, 10.0F);
            ColumnPolicy footerPolicy = ColumnLayout.measurePolicy(new ShapeParams(8.0F, true, new ErrorLog(11)), start, composer, 6);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain footerLocals = composer.currentCompositionLocalMap();
            Modifier footerNodeModifier = ListUtils.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateNodes.set(setPolicy, composer, footerPolicy);
            StateNodes.set(setLocals, composer, footerLocals);
            ComposeHelpers.setCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer);
            StateNodes.set(setModifier, composer, footerNodeModifier);
            String notice = (String) noticeState.getValue();
            // The notice line appears only while noticeState holds text.
            if (notice == null) {
                composer.startReplaceGroup(-1507304313);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1507304312);
                TextStyleSpec noticeStyle = ((ThemeState) composer.consume(LocalAppStrings.current)).bodySmall;
                Texts.text(notice, null, AppTheme.colors().muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            // Shows errorState's message, which the loader, the send handler and the stop handler
            // all receive.
            UiKit.errorMessage((String) errorState.getValue(), composer, 0);
            // Running footer: a question field beside a send button, followed by a stop button.
            if (running) {
                composer.startReplaceGroup(-1507130030);
                VerticalAlign centerVertically = StateKeys.centerVertically;
                RowPolicy rowPolicy = RowLayout.measurePolicy(new ShapeParams(8.0F, true, new ErrorLog(11)), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ModifierChain rowLocals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ListUtils.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateNodes.set(setPolicy, composer, rowPolicy);
                StateNodes.set(setLocals, composer, rowLocals);
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                StateNodes.set(setModifier, composer, rowModifier);
                String question = (String) questionState.getValue();
                ShapeSpec fieldShape = AppTheme.fieldShape;
                FieldColors fieldColors = UiKit.textFieldColors(composer);
                // The question field takes the row's remaining width and keeps a minimum height of
                // 52.
                Modifier fieldModifier = SizeModifiers.heightIn(new ClipRadiusElement(1.0F, true), 52.0F, 0.0F, 2);
                boolean questionChanged = composer.changed(questionState);
                Object onQuestionChange = composer.rememberedValue();
                if (questionChanged || onQuestionChange == empty) {
                    onQuestionChange = new ValueCallback(21, questionState);
                    composer.updateRememberedValue(onQuestionChange);
                }
                TextFields.outlinedTextField(question, (Callback) onQuestionChange, fieldModifier, false, null, null, BoolHolder.questionPlaceholder, null, null, null, false, null, null, null,
                        false, 3, 0, null, fieldShape, fieldColors, composer, 12582912, 100663296, 0, 1834872);
                // Send is enabled only for a non-blank question while no send is in progress.
                boolean canSend = !StringUtils.isBlank((String) questionState.getValue()) && !(Boolean) sendingState.getValue();
                boolean sendChanged = composer.changedInstance(coroutineScope) | (clientFlags == 32 || composer.changedInstance(client)) | composer.changed(questionState) | composer.changed(noticeState) | composer.changed(errorState);
                Object onSend = composer.rememberedValue();
                if (sendChanged || onSend == empty) {
                    // The send handler receives the scope, the sending flag, the client, the
                    // question, the notice and the error states.
                    SessionCoroutine sendHandler = new SessionCoroutine(coroutineScope, sendingState, client, questionState, noticeState, errorState);
                    composer.updateRememberedValue(sendHandler);
                    onSend = sendHandler;
                }
                // The send button's icon content is built over questionState.
                StateHolderScope.iconButton((BooleanFunction) onSend, null, canSend, null, null, UiKit.composableLambda(-1520671095, new ComposeContentLambda2(3, questionState), composer), composer, 1572864, 58);
                composer.end(true);
                boolean stopChanged = composer.changedInstance(coroutineScope) | (clientFlags == 32 || composer.changedInstance(client)) | composer.changed(errorState);
                Object onStop = composer.rememberedValue();
                if (stopChanged || onStop == empty) {
                    // The stop handler is rebuilt when the scope, the client or errorState
                    // changes.
                    onStop = new StopHandler(coroutineScope, client, errorState, 5);
                    composer.updateRememberedValue(onStop);
                }
                UiKit.textButton("توقفِ میزگرد", (BooleanFunction) onStop, SizeModifiers.fillMaxWidth(root, 1.0F),
                        AppTheme.colors().danger, false, composer, 390, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1505731434);
                // Finished footer: the shared footer gets the status string, and the button below
                // starts a new session.
                UiKit.sessionFooter(apiClient, (String) statusState.getValue(), composer, dirty & 0xe | 8);
                Object onNew = composer.rememberedValue();
                if (onNew == empty) {
                    // Remembered without keys, so it keeps the onBack received on the first
                    // composition of this slot.
                    onNew = new RefreshHandler(onBack, 0);
                    composer.updateRememberedValue(onNew);
                }
                UiKit.primaryButton("میزگردِ تازه", (BooleanFunction) onNew, SizeModifiers.fillMaxWidth(root, 1.0F),
                        false, false, composer, 390, 24);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures all four arguments and the flags for recomposing this
            // session screen alone.
            scope.block = new ShowSessionUpdate(apiClient, client, session, onBack, flags, 3);
        }
    }

    /**
     * Adds the session's entries that are not yet in the list (matched by seat and round)
     * and copies the session's status, cost, verdict and maps into the given states.
     */
    public static final void copyInto(MessageList entries, MutableState statusState, MutableState costState, MutableState verdictState, MutableState labelsState, MutableState detailsState, ChatSession2 session) {
        // Walks the session's entries by index and appends each one that has no seat and round
        // match in entries. The scalar states and maps are copied afterwards.
        ArrayList newEntries = session.entries;
        Map details = session.details;
        Map labels = session.labels;
        int size = newEntries.size();
        int index = 0;
        entryLoop: while (index < size) {
            Object item = newEntries.get(index);
            index++;
            DebateMessage entry = (DebateMessage) item;
            // An empty target list skips the scan, so every session entry is appended.
            if (entries == null || !entries.isEmpty()) {
                ListIterator iterator = entries.listIterator();
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) iterator;
                    if (!stateIterator.hasNext()) {
                        break;
                    }
                    DebateMessage existing = (DebateMessage) stateIterator.next();
                    // Example: with entries holding (seat A, round 1), a session with (A,1) and
                    // (B,1) appends only (B,1). A second (B,1) later in the same session is also
                    // skipped, because it was appended first.
                    if (existing.seat.equals(entry.seat) && existing.round.equals(entry.round)) {
                        continue entryLoop;
                    }
                }
            }
            entries.add(entry);
        }
        // Status is always overwritten, even with null.
        statusState.setValue(session.status);
        Number cost = session.cost;
        // A null cost keeps the earlier value. Otherwise the cost is stored as a long.
        if (cost != null) {
            costState.setValue(cost.longValue());
        }
        String verdict = session.verdict;
        // A null verdict never clears one that is already stored.
        if (verdict != null) {
            verdictState.setValue(verdict);
        }
        // Empty maps leave the stored labels and details unchanged.
        if (!labels.isEmpty()) {
            labelsState.setValue(labels);
        }
        if (!details.isEmpty()) {
            detailsState.setValue(details);
        }
    }

    /**
     * Maps status codes to display text: "running" and "pending" share one label. Any other code,
     * for example "queued", is returned unchanged.
     */
    public static final String statusLabel(String str) {
        switch (str) {
            case "done":
                return "تمام شد";
            case "error":
                return "به خطا خورد";
            case "running":
            case "pending":
                return "در جریان";
            case "stopped":
                return "متوقف شد";
            default:
                return str;
        }
    }
}
