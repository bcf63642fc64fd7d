/*
 * Renders one of three composable bodies, chosen by the constant stored in `branch` by whichever
 * of the three constructors built the instance. The shared fields hold different values in each
 * body, so `invoke` casts them back to the types that constructor accepted. Every body follows the
 * same steps. It reads the change mask and may skip. Otherwise it opens layout nodes, creating
 * them while inserting and reusing them otherwise, and sets each node's measure policy, locals,
 * key hash and modifier. It closes them with `endGroup(true)` in reverse order. Callbacks are
 * cached through `rememberedValue`/`updateRememberedValue` against the `empty` marker and rebuilt
 * when their listed inputs change.
 */
package unnamed;

import java.util.List;

public final class SupportTicketContent implements Action3 {
    /**
     * Set only by the constructors, to 0, 1 or 2; `invoke` switches on it, and 2 reaches the
     * `default` arm.
     */
    public final int branch;
    /**
     * MutableState2 handed to TabPageContent in branch 0, the TaskScope for report submission in
     * branch 1, and the Counter used as lazy list state in branch 2.
     */
    public final Object callback;
    /**
     * Branch 0 reads it as the flag that hides the notice banner, branch 1 as the description
     * text, and branch 2 as the message list read by the list content lambda.
     */
    public final MutableState2 controller;
    /**
     * The same ApiClient reaches the tab page and tab effect in branch 0, SubmitReportAction in
     * branch 1 and SendReplyAction in branch 2; a new instance rebuilds those cached callbacks.
     */
    public final ApiClient dismissed;
    /**
     * Passed to TabPageContent in branch 0; in branches 1 and 2 it is the sending flag that drives
     * the loading button or disables the send box.
     */
    public final MutableState2 loading;
    /**
     * Current MainScreen tab in branch 0, the submitted flag in branch 1, and the loaded Ticket
     * (null until present) in branch 2.
     */
    public final MutableState2 mode;
    /**
     * BannerState in branch 0, selected category text in branch 1, and error message text in
     * branch 2.
     */
    public final MutableState2 notice;
    /**
     * Close callback for the overlay in branch 0 and for the close button in branch 1; the ticket
     * id String in branch 2.
     */
    public final Object payload;
    /**
     * Count of ready items in branch 0, error text in branch 1, and reply draft text in branch 2.
     */
    public final MutableState2 pendingCount;
    /**
     * ScreenHost in branch 0, SupportContext in branch 1, TaskScope in branch 2.
     */
    public final Object scope;
    /**
     * MutableState2 given to OverlayContent in branch 0, Long ticket id in branch 1,
     * ScreenNavigator in branch 2.
     */
    public final Object value;

    /**
     * Builds the branch 2 body; `callback` is the list state and `payload` the ticket id, both
     * stored as Object and cast back in the `default` arm.
     */
    public SupportTicketContent(Counter callback, MutableState2 mode, MutableState2 notice, ScreenNavigator value, MutableState2 controller, TaskScope scope, ApiClient dismissed, String payload, MutableState2 pendingCount, MutableState2 loading) {
        this.branch = 2;
        this.callback = callback;
        this.mode = mode;
        this.notice = notice;
        this.value = value;
        this.controller = controller;
        this.scope = scope;
        this.dismissed = dismissed;
        this.payload = payload;
        this.pendingCount = pendingCount;
        this.loading = loading;
    }

    /**
     * Builds the branch 0 body; `scope` must be the ScreenHost and `payload` the overlay close
     * callback, matching the casts in case 0.
     */
    public SupportTicketContent(MutableState2 mode, ApiClient dismissed, MutableState2 notice, MutableState2 controller, MutableState2 pendingCount, ScreenHost scope, MutableState2 loading, MutableState2 callback, ActionCallback3 payload, MutableState2 value) {
        this.branch = 0;
        this.mode = mode;
        this.dismissed = dismissed;
        this.notice = notice;
        this.controller = controller;
        this.pendingCount = pendingCount;
        this.scope = scope;
        this.loading = loading;
        this.callback = callback;
        this.payload = payload;
        this.value = value;
    }

    /**
     * Builds the branch 1 body; `payload` is the close callback, `callback` the TaskScope, `value`
     * the Long ticket id and `scope` the SupportContext, as case 1 casts them.
     */
    public SupportTicketContent(ActionCallback3 payload, TaskScope callback, ApiClient dismissed, Long value, SupportContext scope, MutableState2 mode, MutableState2 notice, MutableState2 controller, MutableState2 pendingCount, MutableState2 loading) {
        this.branch = 1;
        this.payload = payload;
        this.callback = callback;
        this.dismissed = dismissed;
        this.value = value;
        this.scope = scope;
        this.mode = mode;
        this.notice = notice;
        this.controller = controller;
        this.pendingCount = pendingCount;
        this.loading = loading;
    }

    @Override // unnamed.Action3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.branch;
        NodeFactory nodeFactory = UiNodes.factory;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // `rememberedValue` returns this marker for a slot that holds nothing yet, so each `==
        // empty` test below marks the first pass for that slot.
        EmptyMarker empty = SlotMarkers.EMPTY;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object payloadRef = this.payload;
        Object scopeRef = this.scope;
        Object valueRef = this.value;
        Object callbackRef = this.callback;
        // branch 0: tabbed screen, 1: report form, 2: ticket thread
        switch (i) {
            case 0:
                {
                    ScreenHost host = (ScreenHost) scopeRef;
                    MutableState2 callbackState = (MutableState2) callbackRef;
                    ActionCallback3 onClose = (ActionCallback3) payloadRef;
                    MutableState2 valueState = (MutableState2) valueRef;
                    NoticeFetchPlaceholder padding = (NoticeFetchPlaceholder) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    // Throws NullPointerException when padding is null, before any node is
                    // emitted.
                    padding.getClass();
                    // When neither bit of mask 6 is set, the caller did not say whether padding
                    // changed, so the composer is asked: 4 marks changed, 2 marks unchanged.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : 2;
                    }
                    // The second argument is false only when bits 0x13 equal 18. Mask 18 (16 | 2,
                    // padding unchanged) gives false, and the arm at 243 then skips the body. Mask
                    // 4 gives 4 & 0x13 = 0, which is not 18, so the body runs.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        // The column fills the available size and is padded by the received
                        // padding. The same padding is passed to consumePadding.
                        UiModifier columnModifier = InsetModifiers.consumePadding(LayoutKit.padding(fillMaxSize, padding), padding);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(CommonKit.columnArrangement, UiConstants.startAlignment, composer, 0);
                        // The compound key hash is folded to an int and stored on the node through
                        // setCompositeKeyHash below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNodeHolder.companion.getClass();
                        // Opens the column node. It is closed by the second `endGroup(true)` at
                        // 241; the box opened at 196 closes first, at 240.
                        composer.startReusableNode();
                        // While inserting, a fresh node comes from nodeFactory; on later passes
                        // the existing node is reused. The setNode calls must come after this so
                        // they target that node.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        StateKit.setNode(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiConstants.setLocals;
                        StateKit.setNode(setLocals, composer, locals);
                        Integer hash = hashCode;
                        NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
                        StateKit.setNode(setKeyHash, composer, hash);
                        StateKit.markNodeUpdated(composer);
                        NodeSetter setModifier = UiConstants.setModifier;
                        StateKit.setNode(setModifier, composer, materialized);
                        MutableState2 noticeState = this.notice;
                        String message = ((BannerState) noticeState.getValue()).message;
                        MutableState2 dismissedState = this.controller;
                        // The message is dropped both when the banner has none and when the
                        // dismissal flag in `controller` is true.
                        if (message == null || (Boolean) dismissedState.getValue()) {
                            message = null;
                        }
                        // Each arm opens a replace group with its own key and closes it, so
                        // switching between banner and no banner replaces that group as a whole.
                        if (message == null) {
                            composer.startReplaceGroup(-502177965);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-502177964);
                            boolean changed = composer.changed(dismissedState);
                            Object dismissAction = composer.rememberedValue();
                            // The dismiss action is rebuilt when the dismissal state object
                            // changes, and otherwise reused from the slot.
                            if (changed || dismissAction == empty) {
                                dismissAction = new StateResetAction(0, dismissedState);
                                composer.updateRememberedValue(dismissAction);
                            }
                            Banners.show(message, (ActionCallback3) dismissAction, null, composer, 0, 4);
                            composer.endGroup(false);
                        }
                        // Renders the whole BannerState whether or not the message banner above
                        // was dismissed.
                        BannerViews.render((BannerState) noticeState.getValue(), composer, 0);
                        MutableState2 countState = this.pendingCount;
                        int count = ((Number) countState.getValue()).intValue();
                        MutableState2 tabState = this.mode;
                        // Shows the ready banner only for a positive count off the Gallery tab.
                        // With count 3 on Chat it is shown; with count 3 on Gallery, or count 0
                        // anywhere, only the empty group at 154 is emitted.
                        if (count > 0 && (MainScreen) tabState.getValue() != MainScreen.Gallery) {
                            composer.startReplaceGroup(-502036759);
                            // The count is read again, turned to text, passed through
                            // DigitFormatter.localize and joined to a fixed message.
                            String readyText = DigitFormatter.localize(String.valueOf(((Number) countState.getValue()).intValue()))
                                    .concat(" \u0633\u0627\u062e\u062a\u0647 \u0627\u0632 \u0648\u0642\u062a\u06cc \u0631\u0641\u062a\u06cc \u0622\u0645\u0627\u062f\u0647 \u0634\u062f\u061b \u062f\u0631 \u00ab\u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627\u00bb \u0628\u0628\u06cc\u0646");
                            Object resetAction = composer.rememberedValue();
                            // Built only on the first pass and never rebuilt, since countState is
                            // the same field on every call.
                            if (resetAction == empty) {
                                resetAction = new StateResetAction(1, countState);
                                composer.updateRememberedValue(resetAction);
                            }
                            ActionCallback3 onDismissReady = (ActionCallback3) resetAction;
                            boolean tabChanged = composer.changed(tabState);
                            Object openAction = composer.rememberedValue();
                            // Rebuilt when tabState changes so the open action always holds the
                            // current tab state.
                            if (tabChanged || openAction == empty) {
                                openAction = new StatePairAction(countState, tabState, 4);
                                composer.updateRememberedValue(openAction);
                            }
                            Banners.show(readyText, onDismissReady, (ActionCallback3) openAction, composer, 48, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-501790743);
                            composer.endGroup(false);
                        }
                        RememberedHandle handle = Remembers.rememberHandle(composer);
                        Object visibleHolder = composer.rememberedValue();
                        // Starts true and survives recomposition in its slot. It is read at 229 to
                        // gate the overlay.
                        if (visibleHolder == empty) {
                            visibleHolder = StateKit.newState(Boolean.TRUE);
                            composer.updateRememberedValue(visibleHolder);
                        }
                        MutableState2 barVisible = (MutableState2) visibleHolder;
                        MainScreen currentTab = (MainScreen) tabState.getValue();
                        Object visibilityEffect = composer.rememberedValue();
                        if (visibilityEffect == empty) {
                            visibilityEffect = new VisibilityEffect(barVisible, null, 1);
                            composer.updateRememberedValue(visibilityEffect);
                        }
                        // Launched with the current tab as key, so it relaunches on each tab
                        // switch; the effect object itself is built only once.
                        CommonKit.launchedEffect((EffectBlock) visibilityEffect, composer, currentTab);
                        Object overlayHolder = composer.rememberedValue();
                        // Starts false. It is handed to TabPageContent at 213 and read at 217 to
                        // decide whether the Chat tab hides the toast and overlay.
                        if (overlayHolder == empty) {
                            overlayHolder = StateKit.newState(Boolean.FALSE);
                            composer.updateRememberedValue(overlayHolder);
                        }
                        MutableState2 overlayOpen = (MutableState2) overlayHolder;
                        MainScreen effectTab = (MainScreen) tabState.getValue();
                        ApiClient client = this.dismissed;
                        boolean clientChanged = composer.changedInstance(client);
                        Object tabEffect = composer.rememberedValue();
                        // Rebuilt when the ApiClient instance changes; it is launched with the
                        // current tab as key, like the visibility effect.
                        if (clientChanged || tabEffect == empty) {
                            tabEffect = new TabChangeEffect(client, null, 1);
                            composer.updateRememberedValue(tabEffect);
                        }
                        CommonKit.launchedEffect((EffectBlock) tabEffect, composer, effectTab);
                        Object connectionHolder = composer.rememberedValue();
                        if (connectionHolder == empty) {
                            // Holds barVisible and is attached to the box through nestedScroll, so
                            // barVisible is the state it works on.
                            connectionHolder = new ScrollVisibilityConnection(barVisible);
                            composer.updateRememberedValue(connectionHolder);
                        }
                        UiModifier boxModifier = UiKit.nestedScroll(fillMaxSize, (ScrollVisibilityConnection) connectionHolder, null);
                        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(UiConstants.defaultBoxAlignment, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap boxLocals = composer.currentLocals();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        ReadableState barVisibleState = barVisible;
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateKit.setNode(setMeasurePolicy, composer, boxPolicy);
                        StateKit.setNode(setLocals, composer, boxLocals);
                        // Applies the key hash with one call in place of the separate setNode and
                        // markNodeUpdated steps used for the column.
                        HashUpdater.applyKeyHash(boxHash, composer, setKeyHash, composer);
                        StateKit.setNode(setModifier, composer, boxMaterialized);
                        MainScreen shownTab = (MainScreen) tabState.getValue();
                        Object transitionSpec = composer.rememberedValue();
                        if (transitionSpec == empty) {
                            // The transition spec has no inputs, so it is created once and reused
                            // for every tab switch.
                            transitionSpec = new TransitionLambda(25);
                            composer.updateRememberedValue(transitionSpec);
                        }
                        // Animates between tab pages keyed by the current MainScreen with label
                        // "tab". TabPageContent receives the states it needs, including
                        // overlayOpen, so the page and this method share that flag.
                        LayoutKit.animatedContent(shownTab, fillMaxSize, (Callback3) transitionSpec, null, "tab", null,
                                UiKit.composable(-1713090897, new TabPageContent(handle, client, tabState, host, this.loading, noticeState, callbackState, overlayOpen), composer), composer, 1597872, 40);
                        // the chat tab with its panel open hides both the toast and the overlay
                        boolean overlayShown;
                        if ((MainScreen) tabState.getValue() == MainScreen.Chat && (Boolean) overlayOpen.getValue()) {
                            overlayShown = true;
                        } else {
                            overlayShown = false;
                        }
                        // The toast fades in with a 180 timed spec and out with a 120 one. It is
                        // padded 10 and 14 on two sides and aligned by toastAlignment within the
                        // box.
                        boolean showToast = !overlayShown;
                        EnterAnim toastEnter = Transitions.fadeInAnim(AnimSpecs.timed(180, 6, null), 2);
                        ExitAnim toastExit = Transitions.fadeOutAnim(AnimSpecs.timed(120, 6, null), 2);
                        BoxAlign toastAlign = UiConstants.toastAlignment;
                        BoxArea boxArea = BoxArea.INSTANCE;
                        VisibilityAnim.animated(showToast, LayoutKit.paddingParts(boxArea.align(modifier, toastAlign), 0.0F, 10.0F, 14.0F, 0.0F, 9), toastEnter, toastExit, null,
                                UiKit.composable(468584087, new StateContent(2, tabState), composer), composer, 200064);
                        // The overlay needs both conditions. On Chat with overlayOpen true, toast
                        // and overlay both hide. On another tab with barVisible false, the toast
                        // shows and the overlay hides.
                        boolean showOverlay = !overlayShown && (Boolean) barVisibleState.getValue();
                        EnterAnim fadeIn = Transitions.fadeInAnim(AnimSpecs.timed(180, 6, null), 2);
                        TimedSpec scaleInSpec = AnimSpecs.timed(180, 6, null);
                        long enterOrigin = Origins.CENTER;
                        // The entry fade is combined with a scale from 0.6 about the centre; the
                        // exit at 237 does the same with a 140 spec.
                        EnterAnim overlayEnter = fadeIn.combine(new EnterAnim(new TransitionParts(null, null, null, new ScaleSpec(0.6F, enterOrigin, scaleInSpec), null, 119)));
                        ExitAnim fadeOut = Transitions.fadeOutAnim(AnimSpecs.timed(140, 6, null), 2);
                        TimedSpec scaleOutSpec = AnimSpecs.timed(140, 6, null);
                        long exitOrigin = Origins.CENTER;
                        ExitAnim overlayExit = fadeOut.combine(new ExitAnim(new TransitionParts(null, null, null, new ScaleSpec(0.6F, exitOrigin, scaleOutSpec), null, 119)));
                        VisibilityAnim.animated(showOverlay, boxArea.align(modifier, UiConstants.overlayAlignment), overlayEnter, overlayExit, null,
                                UiKit.composable(-1180401778, new OverlayContent(onClose, valueState, 0), composer), composer, 200064);
                        // Closes the box first, then the column at 241, reversing the opening
                        // order.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ActionCallback3 onClose = (ActionCallback3) payloadRef;
                    TaskScope taskScope = (TaskScope) callbackRef;
                    Long ticketId = (Long) valueRef;
                    SupportContext context = (SupportContext) scopeRef;
                    ColumnContent column = (ColumnContent) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    // Throws NullPointerException when the column receiver is null.
                    column.getClass();
                    // No changed() check on the receiver here, so only bits 0x11 are tested: mask
                    // 16 with bit 1 clear skips the body and mask 0 runs it.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Full width with 16 padding on all sides; children are spaced 12 apart.
                        UiModifier columnModifier = LayoutKit.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, true, new Logger2(11)), UiConstants.startAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNodeHolder.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateKit.setNode(UiConstants.setMeasurePolicy, composer, columnPolicy);
                        StateKit.setNode(UiConstants.setLocals, composer, locals);
                        Integer hash = hashCode;
                        StateKit.setNode(UiConstants.setCompositeKeyHash, composer, hash);
                        StateKit.markNodeUpdated(composer);
                        StateKit.setNode(UiConstants.setModifier, composer, materialized);
                        // Outer replace group around both states of the form, closed at 325 before
                        // the column node closes at 326.
                        composer.startReplaceGroup(2141439685);
                        MutableState2 submitted = this.mode;
                        // Once the submitted flag is true, the form is replaced by a success
                        // message and a full-width button that calls onClose.
                        if ((Boolean) submitted.getValue()) {
                            composer.startReplaceGroup(2141408064);
                            TextStyleSpec bodyStyle = ((ThemeState) composer.consume(TypeScaleLocal.KEY)).bodyStyle;
                            Texts.text("\u0645\u0645\u0646\u0648\u0646\u061b \u06af\u0632\u0627\u0631\u0634\u062a \u0631\u0633\u06cc\u062f \u0648 \u062a\u06cc\u0645\u0650 \u0622\u0644\u0641\u0627 \u0628\u0631\u0631\u0633\u06cc\u200c\u0627\u0634 \u0645\u06cc\u200c\u06a9\u0646\u062f. \u062c\u0648\u0627\u0628 \u0631\u0627 \u062f\u0631 \u00ab\u062d\u0633\u0627\u0628\u00bb \u203a \u00ab\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0648 \u062a\u06cc\u06a9\u062a\u200c\u0647\u0627\u00bb \u0645\u06cc\u200c\u0628\u06cc\u0646\u06cc.",
                                    null, ColorPalette.current().successText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                            UiKit.primaryButton("\u0628\u0633\u062a\u0646", onClose, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, false, composer, 390, 24);
                            composer.endGroup(false);
                        } else {
                            // The inner group for the form arm is opened and closed empty, so the
                            // form fields sit directly in the outer group.
                            composer.startReplaceGroup(2141697325);
                            composer.endGroup(false);
                            List categories = ReportCategories.ALL;
                            MutableState2 categoryState = this.notice;
                            String category = (String) categoryState.getValue();
                            Object categorySetter = composer.rememberedValue();
                            if (categorySetter == empty) {
                                // Created once; it writes the chosen category into categoryState,
                                // which is read back on the next pass.
                                categorySetter = new TextStateSetter(1, categoryState);
                                composer.updateRememberedValue(categorySetter);
                            }
                            UiKit.choiceField("\u0686\u0647 \u0645\u0634\u06a9\u0644\u06cc \u062f\u0627\u0631\u062f\u061f", categories,
                                    category, (Callback3) categorySetter, SizeModifiers.fillMaxWidth(modifier, 1.0F), null, null, null, false, composer, 27654, 992);
                            MutableState2 descriptionState = this.controller;
                            String description = (String) descriptionState.getValue();
                            Object descriptionSetter = composer.rememberedValue();
                            if (descriptionSetter == empty) {
                                // Created once; it stores edits to the description text read just
                                // above.
                                descriptionSetter = new TextStateSetter(2, descriptionState);
                                composer.updateRememberedValue(descriptionSetter);
                            }
                            InputFields.textArea(60, 1000, 221616, 8, (Callback3) descriptionSetter, composer, description,
                                    "\u0627\u06af\u0631 \u062a\u0648\u0636\u06cc\u062d\u06cc \u062f\u0627\u0631\u06cc \u0628\u0646\u0648\u06cc\u0633 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
                                    null);
                            MutableState2 errorState = this.pendingCount;
                            // Shows whatever error text is in pendingCount, which
                            // SubmitReportAction also receives.
                            UiKit.errorText((String) errorState.getValue(), composer, 0);
                            boolean scopeChanged = composer.changedInstance(taskScope);
                            ApiClient client = this.dismissed;
                            // Uses `|` rather than `||`, so every changed and changedInstance call
                            // runs on every pass even after one returns true.
                            boolean changed = scopeChanged | composer.changedInstance(client) | composer.changed(ticketId) | composer.changedInstance(context);
                            Object submitAction = composer.rememberedValue();
                            MutableState2 loadingState = this.loading;
                            MutableState2 sendingState;
                            // Both arms assign the same loading state to sendingState; only the
                            // else arm builds a new action.
                            if (!changed && submitAction != empty) {
                                sendingState = loadingState;
                            } else {
                                // SubmitReportAction gets the scope, client, ticket id and
                                // context, plus the category, error, loading, description and
                                // submitted states. The submitted flag is the one read at 278.
                                submitAction = new SubmitReportAction(taskScope, categoryState, errorState, sendingState = loadingState, client, ticketId, context, descriptionState, submitted);
                                composer.updateRememberedValue(submitAction);
                            }
                            // The button's loading look comes from the sending state passed with
                            // the action.
                            UiKit.loadingButton("\u0628\u0641\u0631\u0633\u062a", (ActionCallback3) submitAction, SizeModifiers.fillMaxWidth(modifier, 1.0F), false,
                                    (Boolean) sendingState.getValue(), composer, 390, 8);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Counter listState = (Counter) callbackRef;
                    ScreenNavigator navigator = (ScreenNavigator) valueRef;
                    TaskScope taskScope = (TaskScope) scopeRef;
                    String ticketId = (String) payloadRef;
                    ColumnContent column = (ColumnContent) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    // Throws NullPointerException when the column receiver is null.
                    column.getClass();
                    // Same change-mask step as branch 0: 4 when the column changed, 2 when not,
                    // and the body is skipped only when bits 0x13 equal 18.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(column) ? 4 : 2;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        MutableState2 ticketState = this.mode;
                        Ticket ticket = (Ticket) ticketState.getValue();
                        MutableState2 errorState = this.notice;
                        // Without a loaded ticket, only the loading view is shown; noError is true
                        // exactly when the error text is null, and the error string is passed
                        // alongside.
                        if (ticket == null) {
                            composer.startReplaceGroup(-1427910179);
                            boolean noError = (String) errorState.getValue() == null;
                            String error = (String) errorState.getValue();
                            Object backAction = composer.rememberedValue();
                            if (backAction == empty) {
                                // The back action wraps the navigator and is built once, since no
                                // change key is checked.
                                backAction = new NavigatorAction(navigator, 4);
                                composer.updateRememberedValue(backAction);
                            }
                            UiKit.loadingState(384, (ActionCallback3) backAction, composer, error, noError);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1427792937);
                            composer.endGroup(false);
                            // Header row padded 20 on the horizontal sides; closed at 395.
                            UiModifier headerModifier = LayoutKit.paddingSymmetric(modifier, 20.0F, 0.0F, 2);
                            VerticalAlign headerAlignment = UiConstants.headerRowAlignment;
                            RowPolicy headerPolicy = RowPolicies.rowPolicy(CommonKit.rowArrangement, headerAlignment, composer, 48);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals = composer.currentLocals();
                            UiModifier materialized = ModifierMaterializer.materialize(composer, headerModifier);
                            UiNodeHolder.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                            StateKit.setNode(setMeasurePolicy, composer, headerPolicy);
                            NodeSetter setLocals = UiConstants.setLocals;
                            StateKit.setNode(setLocals, composer, locals);
                            Integer hash = hashCode;
                            NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
                            StateKit.setNode(setKeyHash, composer, hash);
                            StateKit.markNodeUpdated(composer);
                            NodeSetter setModifier = UiConstants.setModifier;
                            StateKit.setNode(setModifier, composer, materialized);
                            String title = ticket.title;
                            TextStyleSpec titleStyle = ((ThemeState) composer.consume(TypeScaleLocal.KEY)).titleStyle;
                            long titleColor = ColorPalette.current().titleText;
                            if (!(1.0F > 0.0)) {
                                Require.fail("invalid weight; must be greater than zero");
                            }
                            // The title takes a weight of 1 in the row, so the status chip after
                            // it keeps its own width.
                            Texts.text(title, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), titleColor, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                            TicketViews.statusChip(ticket, composer, 0);
                            composer.endGroup(true);
                            // The list gets a weight of 1 in the column, so it fills the height
                            // left between the header and the input row.
                            UiModifier listModifier = SizeModifiers.fillMaxWidth(ColumnContent.weight(column, modifier, 1.0F), 1.0F);
                            Insets4 listPadding = new Insets4(16.0F, 16.0F, 16.0F, 16.0F);
                            SpacedArrangement listSpacing = new SpacedArrangement(12.0F, true, new Logger2(11));
                            Object listContent = composer.rememberedValue();
                            MutableState2 messagesState = this.controller;
                            if (listContent == empty) {
                                // Built once around messagesState; it supplies the list items.
                                listContent = new IndexedStateLambda(9, messagesState);
                                composer.updateRememberedValue(listContent);
                            }
                            // The Counter passed to the constructor is the list state, so scroll
                            // position is kept outside this method.
                            LazyLists.lazyColumn(listModifier, listState, listPadding, listSpacing, null, null, false, null, (Callback3) listContent, composer, 805331328, 488);
                            // The error sits between the list and the input row and shows only
                            // what errorState holds.
                            UiKit.errorText((String) errorState.getValue(), composer, 0);
                            // Input row at full width with 12 padding and 8 spacing between the
                            // field box and the send box.
                            UiModifier inputRowModifier = LayoutKit.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F);
                            VerticalAlign inputAlignment = UiConstants.inputRowAlignment;
                            RowPolicy inputPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new Logger2(11)), inputAlignment, composer, 54);
                            int inputHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap inputLocals = composer.currentLocals();
                            UiModifier inputMaterialized = ModifierMaterializer.materialize(composer, inputRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            StateKit.setNode(setMeasurePolicy, composer, inputPolicy);
                            StateKit.setNode(setLocals, composer, inputLocals);
                            HashUpdater.applyKeyHash(inputHash, composer, setKeyHash, composer);
                            StateKit.setNode(setModifier, composer, inputMaterialized);
                            if (!(1.0F > 0.0)) {
                                Require.fail("invalid weight; must be greater than zero");
                            }
                            // The field box takes a weight of 1 in the row, so the send box keeps
                            // its own size; the box is closed at 453.
                            WeightModifier fieldWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            BoxPolicy fieldPolicy = BoxPolicies.boxPolicy(UiConstants.defaultBoxAlignment, false);
                            int fieldHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap fieldLocals = composer.currentLocals();
                            UiModifier fieldMaterialized = ModifierMaterializer.materialize(composer, fieldWeight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            StateKit.setNode(setMeasurePolicy, composer, fieldPolicy);
                            StateKit.setNode(setLocals, composer, fieldLocals);
                            HashUpdater.applyKeyHash(fieldHash, composer, setKeyHash, composer);
                            StateKit.setNode(setModifier, composer, fieldMaterialized);
                            MutableState2 replyState = this.pendingCount;
                            String reply = (String) replyState.getValue();
                            Object replySetter = composer.rememberedValue();
                            if (replySetter == empty) {
                                // Built once; it stores edits into replyState, which both the
                                // field and the send checks read.
                                replySetter = new IndexedStateLambda(10, replyState);
                                composer.updateRememberedValue(replySetter);
                            }
                            // The placeholder text is chosen by whether the ticket status is
                            // "closed".
                            InputFields.textArea(24, 0, 24624, 40, (Callback3) replySetter, composer, reply,
                                    ticket.status.equals("closed")
                                    ? "\u0628\u0646\u0648\u06cc\u0633 \u062a\u0627 \u062a\u06cc\u06a9\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627\u0632 \u0634\u0648\u062f\u2026"
                                    : "\u062c\u0648\u0627\u0628\u062a \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u2026",
                                    null);
                            composer.endGroup(true);
                            // Send box 52 high, clipped to the ROUND shape before its background
                            // is chosen.
                            UiModifier sendBase = UiKit.clip(SizeModifiers.height(modifier, 52.0F), ShapeTokens.ROUND);
                            boolean replyBlank = TextChecks.isBlank((String) replyState.getValue());
                            MutableState2 sendingState = this.loading;
                            // enabledFill applies only when the reply is not blank and nothing is
                            // sending; otherwise disabledFill in the default shape, so the colour
                            // always matches canSend.
                            UiModifier sendStyled = sendBase.then(!replyBlank && !((Boolean) sendingState.getValue()).booleanValue() ? Backgrounds.fill(modifier, ColorPalette.current().enabledFill)
                                    : Backgrounds.fillShaped(ColorPalette.current().disabledFill, modifier, LayoutKit.defaultShape));
                            // Same test as the fill. A blank reply such as "  ", or a send in
                            // progress, gives false and disables the click.
                            boolean canSend = !TextChecks.isBlank((String) replyState.getValue()) && !(Boolean) sendingState.getValue();
                            boolean scopeChanged = composer.changedInstance(taskScope);
                            ApiClient client = this.dismissed;
                            // Keyed only by scope, client and ticket id; reply text changes do not
                            // rebuild the action because it receives replyState itself.
                            boolean changed = scopeChanged | composer.changedInstance(client) | composer.changed(ticketId);
                            Object sendAction = composer.rememberedValue();
                            if (changed || sendAction == empty) {
                                // SendReplyAction receives the sending, error, reply, ticket and
                                // message states, the same ones this body reads to render.
                                sendAction = new SendReplyAction(taskScope, sendingState, errorState, client, ticketId, replyState, ticketState, messagesState);
                                composer.updateRememberedValue(sendAction);
                            }
                            UiModifier sendModifier = CommonKit.clickable(sendStyled, canSend, null, null, (ActionCallback3) sendAction, 14);
                            BoxPolicy sendPolicy = BoxPolicies.boxPolicy(UiConstants.sendBoxAlignment, false);
                            int sendHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap sendLocals = composer.currentLocals();
                            UiModifier sendMaterialized = ModifierMaterializer.materialize(composer, sendModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            StateKit.setNode(setMeasurePolicy, composer, sendPolicy);
                            StateKit.setNode(setLocals, composer, sendLocals);
                            HashUpdater.applyKeyHash(sendHash, composer, setKeyHash, composer);
                            StateKit.setNode(setModifier, composer, sendMaterialized);
                            IconViews.icon(IconAssets.send, "\u0641\u0631\u0633\u062a\u0627\u062f\u0646", null, ColorTokens.iconTint, composer, 3120, 4);
                            // Closes the send box, then the input row at 485.
                            composer.endGroup(true);
                            composer.endGroup(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
