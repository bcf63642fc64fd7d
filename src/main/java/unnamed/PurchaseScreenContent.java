/*
 * Renders one of four composable screen bodies from a single Action3, chosen by the variant number
 * that each constructor fixes. Each constructor stores its arguments into the same twelve loosely
 * typed fields, and invoke casts them back according to variant, so what a field holds depends on
 * which constructor built the object. Every body takes a scope, a UiComposer and an Integer of
 * change bits. It either skips to the group end or emits nodes and text, and it caches its click
 * and change callbacks in the composer's remembered slots, rebuilding them when their inputs
 * change. Variant 2 goes through renderScreen; variants 0, 1 and 3 are drawn inline in invoke.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.purchase.ContentSlot;
import unnamed.purchase.ItemActionHandler;
import unnamed.purchase.LayoutScope;
import unnamed.purchase.SubmitAction;

/**
 * All fields are final, so each call of invoke reads current values out of the same holders the
 * object was built with. Only the values inside the MutableState2 and StateFlowValue holders can
 * differ between calls.
 */
public final class PurchaseScreenContent implements Action3 {
    /**
     * Picks the body in invoke: 0 is the device and command screen, 1 the text field with a submit
     * action, 2 the purchase screen in renderScreen, and 3 the call screen reached through the
     * switch's default branch. Only the constructors write it, and each writes one fixed value.
     */
    public final int variant;
    /**
     * The value each body branches on first: the package list for variant 2, the desktop device
     * list for 0 and the active call for 3. Variant 1 only hands it to SubmitAction. In variants 0
     * and 2 a null value means the list has not arrived, which switches the screen to the retry
     * field.
     */
    public final MutableState2 itemsState;
    /**
     * Error text in variants 0 and 2, shown in the retry field while the list is null. In variant
     * 3 it holds the AudioInfo, and in variant 1 it is one of the SubmitAction inputs.
     */
    public final MutableState2 titleState;
    /**
     * Handed to every retry handler built while a list or AudioInfo is null, and to SubmitAction
     * in variant 1.
     */
    public final Counter counter;
    /**
     * In variant 0 a Boolean that, when true, replaces the device UI with a fixed message. In
     * variant 2 it holds the selected product id, in variant 3 the error text, and in variant 1
     * another SubmitAction input.
     */
    public final MutableState2 flagState;
    /**
     * Selected device id as a Long in variant 0, status line text in variant 2 and selected model
     * id in variant 3.
     */
    public final MutableState2 selectedIdState;
    /**
     * A TaskScope in variants 0, 1 and 2 and a CallSettings in variant 3, which is why it is typed
     * Object.
     */
    public final Object viewModel;
    /**
     * Passed to each action that does work beyond the screen: send, task toggle and cancel, pay,
     * recheck, submit and start call.
     */
    public final ApiClient navigator;
    /**
     * Command text in variant 0, the paying flag in variant 2 and the selected voice id in variant
     * 3.
     */
    public final MutableState2 inputState;
    /**
     * Sending flag in variant 0, pending-payment flag in variant 2, SubmitAction input in variant
     * 1, and the back callback in variant 3.
     */
    public final Object dataState;
    /**
     * Send error text in variant 0, the recheck-in-progress flag in variant 2, the text field
     * value in variant 1, and a Context in variant 3.
     */
    public final Object loadingState;
    /**
     * Task list in variant 0, account StateFlowValue in variant 2, SubmitAction input in variant
     * 1, and a Long in variant 3 that only reaches the start-call action.
     */
    public final Object accountState;
    /**
     * Expanded task id in variant 0, a Context in variant 2, the completion callback in variant 1,
     * and a String in variant 3 that only reaches the start-call action.
     */
    public final Object argState;

    /**
     * Builds variant 1, the text field with a submit action. argState carries the callback run on
     * completion, loadingState holds the field's text, and every other holder is forwarded to
     * SubmitAction when the callback is built.
     */
    public PurchaseScreenContent(MutableState2 itemsState, ApiClient navigator, ActionCallback3 argState,
            MutableState2 titleState, MutableState2 flagState, MutableState2 selectedIdState, TaskScope viewModel,
            MutableState2 inputState, MutableState2 dataState, Counter counter, MutableState2 loadingState,
            MutableState2 accountState) {
        variant = 1;
        this.itemsState = itemsState;
        this.titleState = titleState;
        this.viewModel = viewModel;
        this.flagState = flagState;
        this.counter = counter;
        this.selectedIdState = selectedIdState;
        this.inputState = inputState;
        this.dataState = dataState;
        this.navigator = navigator;
        this.loadingState = loadingState;
        this.argState = argState;
        this.accountState = accountState;
    }

    /**
     * Builds variant 2, the purchase screen drawn by renderScreen. The account arrives as a
     * StateFlowValue rather than a MutableState2, and the Context lands in argState.
     */
    public PurchaseScreenContent(MutableState2 itemsState, MutableState2 titleState, Counter counter,
            MutableState2 flagState, MutableState2 selectedIdState, StateFlowValue accountState, TaskScope viewModel,
            Context argState, ApiClient navigator, ActionCallback3 callback, MutableState2 inputState,
            MutableState2 dataState, MutableState2 loadingState) {
        variant = 2;
        this.itemsState = itemsState;
        this.titleState = titleState;
        this.counter = counter;
        this.flagState = flagState;
        this.selectedIdState = selectedIdState;
        this.accountState = accountState;
        this.viewModel = viewModel;
        this.argState = argState;
        this.navigator = navigator;
        this.inputState = inputState;
        this.dataState = dataState;
        this.loadingState = loadingState;
    }

    /**
     * Builds variant 0, the device command screen, where accountState holds the task list and
     * argState the id of the task whose details are expanded.
     */
    public PurchaseScreenContent(MutableState2 itemsState, MutableState2 titleState, Counter counter,
            MutableState2 flagState, MutableState2 selectedIdState, TaskScope viewModel, ApiClient navigator,
            MutableState2 inputState, MutableState2 dataState, MutableState2 loadingState,
            MutableState2 accountState, MutableState2 argState) {
        variant = 0;
        this.itemsState = itemsState;
        this.titleState = titleState;
        this.counter = counter;
        this.flagState = flagState;
        this.selectedIdState = selectedIdState;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.inputState = inputState;
        this.dataState = dataState;
        this.loadingState = loadingState;
        this.accountState = accountState;
        this.argState = argState;
    }

    /**
     * Builds variant 3, the call screen. Unlike the other constructors it stores a plain Context,
     * Long and String, plus a CallSettings in viewModel. dataState becomes the back callback that
     * both the end-call and the return buttons wrap.
     */
    public PurchaseScreenContent(ActionCallback3 dataState, MutableState2 itemsState, MutableState2 titleState,
            MutableState2 flagState, Counter counter, Context loadingState, ApiClient navigator, Long accountState,
            String argState, CallSettings viewModel, MutableState2 selectedIdState, MutableState2 inputState) {
        variant = 3;
        this.dataState = dataState;
        this.itemsState = itemsState;
        this.titleState = titleState;
        this.flagState = flagState;
        this.counter = counter;
        this.loadingState = loadingState;
        this.navigator = navigator;
        this.accountState = accountState;
        this.argState = argState;
        this.viewModel = viewModel;
        this.selectedIdState = selectedIdState;
        this.inputState = inputState;
    }

    /**
     * Draws the purchase screen. While the package list is null it shows a retry field with the
     * error text; otherwise it draws a column holding the balance card, the paid and free package
     * rows, the pay button, the validity note, the status line, the error label and, when a
     * payment is pending, a recheck button. It always returns VoidResult.INSTANCE.
     */
    private final Object renderScreen(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeKey setModifier = CompositionKeys.MODIFIER;
        ComposeKey setHash = CompositionKeys.HASH;
        ComposeKey setLocalMap = CompositionKeys.LOCAL_MAP;
        ComposeKey setPolicy = CompositionKeys.POLICY;
        CenterAlignment base = CenterAlignment.INSTANCE;
        // These reads and casts match the layout of the variant 2 constructor: Context in
        // argState, the StateFlowValue in accountState and the paying, pending and checking flags
        // in inputState, dataState and loadingState. invoke only calls this method for variant 2,
        // which is the only layout the casts fit.
        ReadableState packagesState = this.itemsState;
        MutableState2 errorState = this.titleState;
        Counter counter = this.counter;
        MutableState2 selectedProductState = this.flagState;
        MutableState2 statusState = this.selectedIdState;
        StateFlowValue account = (StateFlowValue) this.accountState;
        TaskScope scope = (TaskScope) this.viewModel;
        Context context = (Context) this.argState;
        ApiClient navigator = this.navigator;
        MutableState2 payingState = this.inputState;
        MutableState2 pendingState = (MutableState2) this.dataState;
        MutableState2 checkingState = (MutableState2) this.loadingState;
        LayoutScope layoutScope = (LayoutScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        HorizontalAlign start = CompositionKeys.ALIGNMENT;
        SentinelValue empty = RememberSentinel.EMPTY;
        // getClass on a null reference throws NullPointerException, so a missing scope fails here
        // before any node is emitted.
        layoutScope.getClass();
        // Stays true unless the retry branch finds a non-null error message.
        boolean noError = true;
        // The composer decides from the change bits whether this body must run. The second
        // argument is false only when bit 4 is set and bit 0 is clear: changed = 0x10 gives false,
        // while 0x11 or 0x00 gives true. When it declines, skipToGroupEnd skips the whole body.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Iterable packages = (List) packagesState.getValue();
            // A null list means the packages have not arrived. An empty list still draws the full
            // screen, just without package rows, and the pay button stays disabled unless a
            // product id is already selected.
            if (packages != null) {
                // Opens and closes an empty group under a fixed key, so this branch records a
                // group at this point under a key different from the one the retry branch opens.
                composer.startReplaceableGroup(423956025);
                composer.endGroup(false);
                // Outer column: full width, clickable with a remembered interaction source, padded
                // by 16, with children spaced 14 apart by the policy built below.
                UiModifier outerModifier = TextStyles.padding(InteractionHelpers.clickable(
                        DefaultDensity.fillMaxWidth(base, 1.0F), InteractionHelpers.rememberInteractionSource(composer),
                        true), 16.0F);
                ColumnMeasurePolicy outerPolicy = PainterFactory.rememberPainter(new ShapeParams(14.0F, true,
                        new Logger2(11)), start, composer, 6);
                // The composer's long compound key hash is reduced to an int and later written
                // into the new node together with the policy, locals and modifier.
                int outerHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap outerLocals = composer.currentCompositionLocalMap();
                UiModifier outerComposed = CollectionUtils2.composed(composer, outerModifier);
                Logger.INSTANCE.getClass();
                // createNode runs while the composer is inserting; otherwise the existing node is
                // reused. Then policy, local map, key hash and modifier are written in that order.
                // Every startReusableNode in this method is matched by an endGroup(true) further
                // down, so keep those calls paired when moving code.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setPolicy, composer, outerPolicy);
                ComposerHelpers.set(setLocalMap, composer, outerLocals);
                CanvasRestore.setCompositeKeyHash(outerHash, composer, setHash, composer);
                ComposerHelpers.set(setModifier, composer, outerComposed);
                // Balance card inside the outer column: full width, a background, and symmetric
                // padding of 20 and 18, with children spaced 2 apart.
                UiModifier balanceModifier = TextStyles.paddingSymmetric(ModifierKt.background(
                        DefaultDensity.fillMaxWidth(base, 1.0F), null, 0L, 3), 20.0F, 18.0F);
                ColumnMeasurePolicy balancePolicy = PainterFactory.rememberPainter(new ShapeParams(2.0F, true,
                        new Logger2(11)), start, composer, 6);
                int balanceHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap balanceLocals = composer.currentCompositionLocalMap();
                UiModifier balanceComposed = CollectionUtils2.composed(composer, balanceModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setPolicy, composer, balancePolicy);
                ComposerHelpers.set(setLocalMap, composer, balanceLocals);
                CanvasRestore.setCompositeKeyHash(balanceHash, composer, setHash, composer);
                ComposerHelpers.set(setModifier, composer, balanceComposed);
                ThemeColorKey themeKey = ThemeKey.KEY;
                // Text styles come from the ThemeState consumed under ThemeKey.KEY, while colors
                // are read from ThemePresets.getCurrentTheme() at each call.
                HighlightItemRenderer bodyStyle = ((ThemeState) composer.consume(themeKey)).bodyStyle;
                TextComposable.text("\u0645\u0648\u062c\u0648\u062f\u06cc \u0627\u0644\u0627\u0646", null,
                        ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 6, 0, 131066);
                DividerItem divider = DividerItem.instance;
                // The shown amount comes from DividerItem.currentTimestamp() as a Number that may
                // be null. Null shows a fixed placeholder; otherwise the value's long form goes
                // through NumberFormatter.formatLong, so a fractional Number loses its fraction
                // here.
                Number balance = DividerItem.currentTimestamp();
                String balanceText = balance != null ? NumberFormatter.formatLong(balance.longValue()) : "\u2026";
                HighlightItemRenderer captionStyle = ((ThemeState) composer.consume(themeKey)).captionStyle;
                TextWeight bold = TextWeight.BOLD;
                TextComposable.text(balanceText, null, ThemePresets.getCurrentTheme().textPrimary, 0L, bold, null,
                        0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 1572864, 0, 131002);
                // Closes the balance card node, so the subtitle that follows belongs to the outer
                // column.
                composer.endGroup(true);
                HighlightItemRenderer subtitleStyle = ((ThemeState) composer.consume(themeKey)).subtitleStyle;
                long primary = ThemePresets.getCurrentTheme().textPrimary;
                TextComposable.text("\u06cc\u06a9 \u0628\u0633\u062a\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646",
                        TextStyles.paddingEdges(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), primary, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, subtitleStyle, composer, 54, 0, 131064);
                // Another empty group under a fixed key, placed before the package list.
                composer.startReplaceableGroup(-84368299);
                composer.endGroup(false);
                // Paid packages are listed first, free test packages after them.
                ArrayList paidPackages = new ArrayList<>();
                for (Object candidate : packages) {
                    if (((PurchaseItem) candidate).price > 0L) {
                        paidPackages.add(candidate);
                    }
                }
                // The package list column is full width, carries semantics built from
                // RoleTransform(4), and spaces its rows 10 apart.
                UiModifier listModifier = SemanticsModifiers.semantics(DefaultDensity.fillMaxWidth(base, 1.0F), false,
                        new RoleTransform(4));
                ColumnMeasurePolicy listPolicy = PainterFactory.rememberPainter(new ShapeParams(10.0F, true,
                        new Logger2(11)), start, composer, 6);
                int listHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap listLocals = composer.currentCompositionLocalMap();
                UiModifier listComposed = CollectionUtils2.composed(composer, listModifier);
                Logger.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setPolicy, composer, listPolicy);
                ComposerHelpers.set(setLocalMap, composer, listLocals);
                CanvasRestore.setCompositeKeyHash(listHash, composer, setHash, composer);
                ComposerHelpers.set(setModifier, composer, listComposed);
                // Wraps the paid rows in one replaceable group, so the free rows that follow sit
                // in a separate group with its own key.
                composer.startReplaceableGroup(-4985833);
                int paidCount = paidPackages.size();
                int index = 0;
                int position = 0;
                // position walks the paid list, while index is the row's zero-based number used
                // for highlighting. The negative check trips only if index has overflowed past
                // Integer.MAX_VALUE; then throwIndexOverflow is called, and if it returns, throw
                // null raises a NullPointerException.
                while (position < paidCount) {
                    Object entry = paidPackages.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    PurchaseItem item = (PurchaseItem) entry;
                    // Price in credits: price is divided by a tenth of
                    // CreditSettings.tomanPerCredit, rounded to six decimals to absorb
                    // floating-point noise, floored, and divided by ten, which keeps one truncated
                    // decimal. With tomanPerCredit 100, price 50000 gives 5000 and shows 500.0,
                    // and price 12345 gives 1234.5, floors to 1234 and shows 123.4.
                    String priceText = Formatting.formatPrice(Math.floor(Math.round(item.price
                            / (CreditSettings.tomanPerCredit / 10.0) * 1E06) / 1E06) / 10.0);
                    String durationText = Formatting.formatDuration(item.duration);
                    String subtitle = item.subtitle;
                    // A missing subtitle stays null; only a present one goes through
                    // toPersianDigits.
                    String subtitleText = subtitle != null ? NumberFormatter.toPersianDigits(subtitle) : null;
                    // Only the second paid row is highlighted, and only when there are three or
                    // more paid packages. With two paid packages no row is highlighted; with five,
                    // only index 1 is.
                    boolean highlighted = paidPackages.size() >= 3 && index == 1;
                    // A row is selected when its productId equals the selected id. A null
                    // selection matches no row, but a null productId would throw here.
                    boolean selected = item.productId.equals((String) selectedProductState.getValue());
                    // Each row caches its click handler in the composer's next remembered slot.
                    // The handler is rebuilt only when this item instance changes or the slot
                    // still holds the EMPTY sentinel; the state holders are not compared. Paid
                    // rows pass 0 as ItemActionHandler's last argument and free rows pass 1.
                    boolean itemChanged = composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    if (itemChanged || onClick == empty) {
                        ItemActionHandler handler = new ItemActionHandler(item, selectedProductState, statusState,
                                errorState, 0);
                        composer.updateRememberedValue(handler);
                        onClick = handler;
                    }
                    // Paid rows show the price in credits, a fixed label, the formatted duration,
                    // the optional subtitle and the item's icon resource.
                    PurchaseRows.item(priceText, "\u0627\u0639\u062a\u0628\u0627\u0631", durationText, subtitleText,
                            highlighted, selected, (ActionCallback3) onClick, item.iconRes, composer, 48, 0);
                    index = nextIndex;
                }
                composer.endGroup(false);
                composer.startReplaceableGroup(-4962909);
                ArrayList freePackages = new ArrayList<>();
                for (Object candidate : packages) {
                    // Takes price zero or below, the exact complement of the paid filter, so every
                    // package appears in exactly one of the two lists.
                    if (((PurchaseItem) candidate).price <= 0L) {
                        freePackages.add(candidate);
                    }
                }
                int freeCount = freePackages.size();
                int freePosition = 0;
                while (freePosition < freeCount) {
                    Object entry = freePackages.get(freePosition);
                    freePosition++;
                    PurchaseItem item = (PurchaseItem) entry;
                    // Free rows use the same selection test as paid rows, so picking a free
                    // package also fills the selected product id that enables the pay button.
                    boolean selected = item.productId.equals((String) selectedProductState.getValue());
                    boolean itemChanged = composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    if (itemChanged || onClick == empty) {
                        ItemActionHandler handler = new ItemActionHandler(item, selectedProductState, statusState,
                                errorState, 1);
                        composer.updateRememberedValue(handler);
                        onClick = handler;
                    }
                    // Free rows get fixed texts, no second label, subtitle or icon, and are never
                    // highlighted.
                    PurchaseRows.item("\u062e\u0631\u06cc\u062f\u0650 \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc", null,
                            "\u0631\u0627\u06cc\u06af\u0627\u0646\u061b \u0641\u0642\u0637 \u0627\u062f\u0645\u06cc\u0646 \u0645\u06cc\u200c\u0628\u06cc\u0646\u062f",
                            null, false, selected, (ActionCallback3) onClick, null, composer, 28086, 128);
                }
                // Closes the free rows group, then the list column node.
                composer.endGroup(false);
                composer.endGroup(true);
                UiModifier payModifier = TextStyles.paddingEdges(DefaultDensity.fillMaxWidth(base, 1.0F), 0.0F, 4.0F,
                        0.0F, 0.0F, 13);
                ColumnMeasurePolicy payPolicy = PainterFactory.rememberPainter(new ShapeParams(10.0F, true,
                        new Logger2(11)), start, composer, 6);
                int payHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap payLocals = composer.currentCompositionLocalMap();
                UiModifier payComposed = CollectionUtils2.composed(composer, payModifier);
                Logger.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setPolicy, composer, payPolicy);
                ComposerHelpers.set(setLocalMap, composer, payLocals);
                CanvasRestore.setCompositeKeyHash(payHash, composer, setHash, composer);
                ComposerHelpers.set(setModifier, composer, payComposed);
                UiModifier payButtonModifier = DefaultDensity.fillMaxWidth(base, 1.0F);
                // Pay is enabled only with a selected product id, a non-null account and no
                // payment running. The paying flag also drives the button's busy state, so a
                // running payment disables the button and marks it busy together.
                boolean canPay = (String) selectedProductState.getValue() != null && account != null
                        && !(Boolean) payingState.getValue();
                boolean paying = (Boolean) payingState.getValue();
                // The non-short-circuiting | makes every changedInstance call run on each pass, so
                // none is skipped when an earlier one already reports a change. The dispatcher is
                // rebuilt when the account, scope, context or navigator is a different instance.
                boolean payInputsChanged = composer.changedInstance(account) | composer.changedInstance(scope)
                        | composer.changedInstance(context) | composer.changedInstance(navigator);
                Object onPay = composer.rememberedValue();
                if (payInputsChanged || onPay == empty) {
                    // The dispatcher gets the same paying, status, error and pending holders that
                    // this screen reads further down to drive the button, the status line, the
                    // error label and the recheck button.
                    onPay = new PurchaseResultDispatcher(account, scope, selectedProductState, context, navigator,
                            payingState, statusState, errorState, pendingState);
                    composer.updateRememberedValue(onPay);
                }
                ModifierKt.button("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0633\u0627\u06cc\u062a\u0650 \u0646\u0645\u0648\u0646\u0647",
                        (ActionCallback3) onPay, payButtonModifier, canPay, paying, composer, 384, 0);
                // The validity note follows the first package that has a duration in days.
                Object withDays = null;
                for (Object candidate : packages) {
                    if (((PurchaseItem) candidate).days > 0) {
                        withDays = candidate;
                        break;
                    }
                }
                // A null result, when no package has days above zero, leaves days at 0 and the
                // validity suffix empty.
                PurchaseItem daysPackage = (PurchaseItem) withDays;
                int days;
                if (daysPackage != null) {
                    days = daysPackage.days;
                } else {
                    days = 0;
                }
                // Three cases: days 0 gives an empty suffix, days 365 a fixed one-year sentence,
                // and any other count a sentence joined around the number. For days 30 the fixed
                // prefix, "30" passed through toPersianDigits and the fixed suffix are joined.
                // Only the first package with days counts, so a later 365-day package does not
                // change the text when a 30-day one comes first.
                String validityText = days != 0
                        ? days != 365
                        ? CanvasRestore.joinStrings(" \u0627\u0639\u062a\u0628\u0627\u0631 \u062a\u0627 ",
                        NumberFormatter.toPersianDigits(String.valueOf(days)),
                        " \u0631\u0648\u0632 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f.")
                        : " \u0627\u0639\u062a\u0628\u0627\u0631 \u062a\u0627 \u06cc\u06a9 \u0633\u0627\u0644 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f."
                        : "";
                // The note is a fixed sentence, then the label from NumberFormatter.unitLabel(), a
                // period and the validity suffix. The suffix begins with a space when it is not
                // empty.
                String noteText = "\u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u062e\u0648\u062f\u0650 \u0633\u0627\u06cc\u062a\u0650 \u0646\u0645\u0648\u0646\u0647 \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f. "
                        + NumberFormatter.unitLabel() + "." + validityText;
                ThemeColorKey noteThemeKey = ThemeKey.KEY;
                HighlightItemRenderer hintStyle = ((ThemeState) composer.consume(noteThemeKey)).hintStyle;
                long secondary = ThemePresets.getCurrentTheme().textSecondary;
                // The note spans the full width and uses TextOffset(3) and the hint style in the
                // secondary color.
                TextComposable.text(noteText, DefaultDensity.fillMaxWidth(base, 1.0F), secondary, 0L, null, null, 0L,
                        new TextOffset(3), 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 130040);
                // The status line shows in the accent color only while the text is non-null. Both
                // branches open a group under different keys, so the two outcomes are recorded as
                // different groups.
                String status = (String) statusState.getValue();
                if (status == null) {
                    composer.startReplaceableGroup(1133894409);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1133894410);
                    HighlightItemRenderer statusStyle = ((ThemeState) composer.consume(noteThemeKey)).bodyStyle;
                    TextComposable.text(status, null, ThemePresets.getCurrentTheme().textAccent, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    composer.endGroup(false);
                }
                // An empty group under a fixed key keeps a group at this point before the error
                // label, which receives the raw error text even when it is null.
                composer.startReplaceableGroup(1134223165);
                composer.endGroup(false);
                ModifierKt.label((String) errorState.getValue(), composer, 0);
                // The recheck button appears only while a payment is pending and none is running.
                // While a check runs, its text switches to the busy wording and the button is
                // disabled, so a second check cannot start from it.
                if ((Boolean) pendingState.getValue() && !(Boolean) payingState.getValue()) {
                    composer.startReplaceableGroup(1134364370);
                    String recheckText = ((Boolean) checkingState.getValue()).booleanValue()
                            ? "\u062f\u0631 \u062d\u0627\u0644\u0650 \u0628\u0631\u0631\u0633\u06cc\u2026"
                            : "\u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646";
                    // The recheck handler is rebuilt when the scope, context or navigator instance
                    // changes, and it receives the checking, error, pending and status holders
                    // this screen reads.
                    boolean recheckChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                            | composer.changedInstance(navigator);
                    Object onRecheck = composer.rememberedValue();
                    if (recheckChanged || onRecheck == empty) {
                        RecheckHandler handler = new RecheckHandler(scope, context, navigator, checkingState,
                                errorState, pendingState, statusState);
                        composer.updateRememberedValue(handler);
                        onRecheck = handler;
                    }
                    ModifierKt.secondaryButton(recheckText, (ActionCallback3) onRecheck,
                            DefaultDensity.fillMaxWidth(base, 1.0F), 0L, !(Boolean) checkingState.getValue(), composer,
                            384, 8);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1136466077);
                    composer.endGroup(false);
                }
                // Closes the pay column node, then the outer column node.
                composer.endGroup(true);
                composer.endGroup(true);
            } else {
                // Retry branch for a null list: the field shows the current error text, and
                // noError becomes false whenever that text is non-null.
                composer.startReplaceableGroup(423838783);
                if ((String) errorState.getValue() != null) {
                    noError = false;
                }
                String error = (String) errorState.getValue();
                Object onRetry = composer.rememberedValue();
                // The retry handler is built once and kept, since no input is compared. It
                // receives counter and the mode number 8.
                if (onRetry == empty) {
                    onRetry = new ClickHandler2(counter, 8);
                    composer.updateRememberedValue(onRetry);
                }
                ModifierKt.inputField(384, (ActionCallback3) onRetry, composer, error, noError);
                composer.endGroup(false);
            }
        } else {
            // When the composer declines to run the body, skipToGroupEnd skips it and nothing here
            // is emitted or read.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int variant = this.variant;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        Counter counter = this.counter;
        ReadableState titleState = this.titleState;
        kotlin.Unit done = VoidResult.INSTANCE;
        SentinelValue empty = RememberSentinel.EMPTY;
        Object viewModel = this.viewModel;
        Object argState = this.argState;
        Object accountState = this.accountState;
        Object loadingState = this.loadingState;
        Object dataState = this.dataState;
        switch (variant) {
            // Variant 0: the device command screen, with a device picker or name, a status dot, a
            // command field, the send button and the task list.
            case 0:
                {
                    ComposeKey setModifier = CompositionKeys.MODIFIER;
                    ComposeKey setHash = CompositionKeys.HASH;
                    ComposeKey setLocalMap = CompositionKeys.LOCAL_MAP;
                    ComposeKey setPolicy = CompositionKeys.POLICY;
                    // The casts follow the variant 0 constructor: dataState is the sending flag,
                    // loadingState the send error, accountState the task list and argState the
                    // expanded task id.
                    TaskScope scope = (TaskScope) viewModel;
                    MutableState2 sendingState = (MutableState2) dataState;
                    MutableState2 errorState = (MutableState2) loadingState;
                    MutableState2 tasksState = (MutableState2) accountState;
                    ReadableState expandedTaskState = (MutableState2) argState;
                    LayoutScope layoutScope = (LayoutScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    HorizontalAlign start = CompositionKeys.ALIGNMENT;
                    layoutScope.getClass();
                    // Same change-bit test as in renderScreen: when the composer declines, the
                    // whole body is skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        List devices = (List) this.itemsState.getValue();
                        // A null device list shows the load error with a retry field. RetryHandler
                        // gets counter and mode 11 and is built once, since no input is compared.
                        if (devices == null) {
                            composer.startReplaceableGroup(2105241157);
                            boolean noError = (String) titleState.getValue() == null;
                            String error = (String) titleState.getValue();
                            Object onRetry = composer.rememberedValue();
                            if (onRetry == empty) {
                                onRetry = new RetryHandler(counter, 11);
                                composer.updateRememberedValue(onRetry);
                            }
                            ModifierKt.inputField(384, (ActionCallback3) onRetry, composer, error, noError);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(2105366087);
                            composer.endGroup(false);
                            CenterAlignment base = CenterAlignment.INSTANCE;
                            // Outer column: full width, clickable, padded by 16, with children
                            // spaced 14 apart.
                            UiModifier outerModifier = TextStyles.padding(InteractionHelpers.clickable(
                                    DefaultDensity.fillMaxWidth(base, 1.0F),
                                    InteractionHelpers.rememberInteractionSource(composer), true), 16.0F);
                            Logger2 outerSpacing = new Logger2(11);
                            ColumnMeasurePolicy outerPolicy = PainterFactory.rememberPainter(new ShapeParams(14.0F,
                                    true, outerSpacing), start, composer, 6);
                            int outerHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValuesMap outerLocals = composer.currentCompositionLocalMap();
                            UiModifier outerComposed = CollectionUtils2.composed(composer, outerModifier);
                            Logger.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelpers.set(setPolicy, composer, outerPolicy);
                            ComposerHelpers.set(setLocalMap, composer, outerLocals);
                            CanvasRestore.setCompositeKeyHash(outerHash, composer, setHash, composer);
                            ComposerHelpers.set(setModifier, composer, outerComposed);
                            // Groups everything that depends on the flag. A true flag shows only a
                            // fixed message; a false flag shows either the empty-list card or the
                            // full device UI.
                            composer.startReplaceableGroup(-783043803);
                            if (!(Boolean) this.flagState.getValue()) {
                                composer.startReplaceableGroup(-783014447);
                                composer.endGroup(false);
                                // With no devices there is only a card with a heading and an
                                // instruction text: no picker, command field, send button or task
                                // list.
                                if (devices.isEmpty()) {
                                    composer.startReplaceableGroup(-782964103);
                                    UiModifier cardModifier = TextStyles.padding(ModifierKt.background(
                                            DefaultDensity.fillMaxWidth(base, 1.0F), null, 0L, 3), 18.0F);
                                    Logger2 cardSpacing = new Logger2(11);
                                    ColumnMeasurePolicy cardPolicy = PainterFactory.rememberPainter(new ShapeParams(8.0F,
                                            true, cardSpacing), start, composer, 6);
                                    int cardHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalValuesMap cardLocals = composer.currentCompositionLocalMap();
                                    UiModifier cardComposed = CollectionUtils2.composed(composer, cardModifier);
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposerHelpers.set(setPolicy, composer, cardPolicy);
                                    ComposerHelpers.set(setLocalMap, composer, cardLocals);
                                    CanvasRestore.setCompositeKeyHash(cardHash, composer, setHash, composer);
                                    ComposerHelpers.set(setModifier, composer, cardComposed);
                                    ThemeColorKey themeKey = ThemeKey.KEY;
                                    HighlightItemRenderer subtitleStyle = ((ThemeState) composer.consume(themeKey)).subtitleStyle;
                                    TextComposable.text("\u0647\u0646\u0648\u0632 \u06a9\u0627\u0645\u067e\u06cc\u0648\u062a\u0631\u06cc \u0648\u0635\u0644 \u0646\u06cc\u0633\u062a",
                                            null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null,
                                            0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066);
                                    HighlightItemRenderer bodyStyle = ((ThemeState) composer.consume(themeKey)).bodyStyle;
                                    TextComposable.text("\u0627\u067e \u0648\u06cc\u0646\u062f\u0648\u0632 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0631\u0648\u06cc \u06a9\u0627\u0645\u067e\u06cc\u0648\u062a\u0631\u062a \u0646\u0635\u0628 \u06a9\u0646\u060c \u0628\u0627 \u0647\u0645\u06cc\u0646 \u062d\u0633\u0627\u0628 \u0648\u0627\u0631\u062f \u0634\u0648 \u0648 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0622\u0646 \u00ab\u06a9\u0627\u0631 \u0627\u0632 \u06af\u0648\u0634\u06cc\u00bb \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646.",
                                            null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null,
                                            0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                                    // Stands in for the separate endGroup calls the other paths
                                    // make. On this path the card node and two replaceable groups
                                    // are still open above it.
                                    CanvasRestore.closeGroups(composer, true, false, false);
                                } else {
                                    composer.startReplaceableGroup(-782418255);
                                    composer.endGroup(false);
                                    MutableState2 selectedDeviceState = this.selectedIdState;
                                    Object found = null;
                                    // Finds the selected device by id. The result stays null when
                                    // nothing is selected or when no listed device has that id,
                                    // and the id is reread from state on every iteration.
                                    for (Object candidate : devices) {
                                        long deviceId = ((DesktopDevice) candidate).id;
                                        Long selectedId = (Long) selectedDeviceState.getValue();
                                        if (selectedId != null && deviceId == selectedId.longValue()) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    DesktopDevice device = (DesktopDevice) found;
                                    // Device card: full width, a background and padding of 18,
                                    // with children spaced 10 apart.
                                    UiModifier cardModifier = TextStyles.padding(ModifierKt.background(
                                            DefaultDensity.fillMaxWidth(base, 1.0F), null, 0L, 3), 18.0F);
                                    Logger2 cardSpacing = new Logger2(11);
                                    ColumnMeasurePolicy cardPolicy = PainterFactory.rememberPainter(new ShapeParams(10.0F,
                                            true, cardSpacing), start, composer, 6);
                                    int cardHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalValuesMap cardLocals = composer.currentCompositionLocalMap();
                                    UiModifier cardComposed = CollectionUtils2.composed(composer, cardModifier);
                                    Logger.INSTANCE.getClass();
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposerHelpers.set(setPolicy, composer, cardPolicy);
                                    ComposerHelpers.set(setLocalMap, composer, cardLocals);
                                    CanvasRestore.setCompositeKeyHash(cardHash, composer, setHash, composer);
                                    ComposerHelpers.set(setModifier, composer, cardComposed);
                                    // Only with more than one device is a dropdown shown, each
                                    // choice keyed by the id as a string and labelled with the
                                    // name. With exactly one device its name is plain text; the
                                    // list is known to be non-empty here, so get(0) has an
                                    // element.
                                    if (devices.size() > 1) {
                                        composer.startReplaceableGroup(-545922688);
                                        int capacity = CollectionCopies.collectionCapacity(devices);
                                        ArrayList choices = new ArrayList<>(capacity);
                                        for (DesktopDevice candidate : (List<DesktopDevice>) devices) {
                                            String idText = String.valueOf(candidate.id);
                                            String name = candidate.name;
                                            choices.add(new ChoiceItem(idText, name));
                                        }
                                        Long selectedId = (Long) selectedDeviceState.getValue();
                                        // The dropdown gets the selected id in the same string
                                        // form as the choice keys, or null when nothing is
                                        // selected.
                                        String selectedText = selectedId != null ? String.valueOf(selectedId.longValue()) : null;
                                        Object onSelect = composer.rememberedValue();
                                        if (onSelect == empty) {
                                            // The setter is built once with mode 3 over the
                                            // selected-device holder and is never rebuilt, since
                                            // no input is compared.
                                            onSelect = new StateSetter(3, selectedDeviceState);
                                            composer.updateRememberedValue(onSelect);
                                        }
                                        ModifierKt.dropdown("\u06a9\u0627\u0645\u067e\u06cc\u0648\u062a\u0631", choices,
                                                selectedText, (Callback3) onSelect, DefaultDensity.fillMaxWidth(base, 1.0F),
                                                null, null, null, false, composer, 27654, 992);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(-545528182);
                                        String name = ((DesktopDevice) devices.get(0)).name;
                                        HighlightItemRenderer subtitleStyle = ((ThemeState) composer.consume(ThemeKey.KEY)).subtitleStyle;
                                        TextComposable.text(name, null, ThemePresets.getCurrentTheme().textPrimary, 0L,
                                                null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                                                131066);
                                        composer.endGroup(false);
                                    }
                                    // A row holding the status dot and text, vertically aligned by
                                    // CompositionKeys.CONTENT and spaced 8 apart.
                                    VerticalAlign centerVertically = CompositionKeys.CONTENT;
                                    Logger2 rowSpacing = new Logger2(11);
                                    RowMeasurePolicy rowPolicy = BoxLayout.measure(new ShapeParams(8.0F, true, rowSpacing),
                                            centerVertically, composer, 54);
                                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalValuesMap rowLocals = composer.currentCompositionLocalMap();
                                    UiModifier rowComposed = CollectionUtils2.composed(composer, base);
                                    Logger.INSTANCE.getClass();
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposerHelpers.set(setPolicy, composer, rowPolicy);
                                    ComposerHelpers.set(setLocalMap, composer, rowLocals);
                                    CanvasRestore.setCompositeKeyHash(rowHash, composer, setHash, composer);
                                    ComposerHelpers.set(setModifier, composer, rowComposed);
                                    UiModifier dotModifier = DefaultDensity.sized(base, 8.0F);
                                    // The 8-sized dot uses the highlight color only when a
                                    // selected device exists and is online; otherwise it uses the
                                    // muted color.
                                    DrawHelper.drawBox(RecyclerHelper.background(device != null && device.online
                                            ? ThemePresets.getCurrentTheme().textHighlight
                                            : ThemePresets.getCurrentTheme().textMuted, dotModifier, ShapeKeys.RECTANGLE),
                                            composer, 0);
                                    // The ready text follows the same test as the dot, so a
                                    // missing selection and an offline device show the same fixed
                                    // hint.
                                    String readyText = device != null && device.online ? "\u0622\u0645\u0627\u062f\u0647"
                                            : "\u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a \u06cc\u0627 \u00ab\u06a9\u0627\u0631 \u0627\u0632 \u06af\u0648\u0634\u06cc\u00bb \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u067e \u0648\u06cc\u0646\u062f\u0648\u0632 \u0631\u0648\u0634\u0646 \u0646\u06cc\u0633\u062a";
                                    ThemeColorKey themeKey = ThemeKey.KEY;
                                    HighlightItemRenderer hintStyle = ((ThemeState) composer.consume(themeKey)).hintStyle;
                                    TextComposable.text(readyText, null, ThemePresets.getCurrentTheme().textSecondary, 0L,
                                            null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                                    // Closes the status row node, so the command field below sits
                                    // directly in the card.
                                    composer.endGroup(true);
                                    MutableState2 commandState = this.inputState;
                                    String command = (String) commandState.getValue();
                                    CornerShape shape = ThemePresets.mediumShape;
                                    FieldColors colors = ModifierKt.textFieldColors(composer);
                                    UiModifier fieldModifier = DefaultDensity.fillMaxWidth(base, 1.0F);
                                    // The command setter is built once with mode 4 over the
                                    // command holder.
                                    Object onCommandChange = composer.rememberedValue();
                                    if (onCommandChange == empty) {
                                        onCommandChange = new StateSetter(4, commandState);
                                        composer.updateRememberedValue(onCommandChange);
                                    }
                                    MediaTypeFactory.textField(command, (Callback3) onCommandChange, fieldModifier, false,
                                            null, ItemRows.ICON_A, ItemRows.ICON_B, null, null, null, false, null, null,
                                            null, false, 0, 3, null, shape, colors, composer, 14156208, 805306368, 0,
                                            1572664);
                                    // Sending needs an online selected device and a command of at
                                    // least two characters after trimming: "  a " trims to "a" and
                                    // stays disabled, while "ls" enables the button.
                                    boolean canSend = device != null && device.online
                                            && StringHelpers.trim((String) commandState.getValue()).toString().length() >= 2;
                                    boolean sending = (Boolean) sendingState.getValue();
                                    UiModifier sendModifier = DefaultDensity.fillMaxWidth(base, 1.0F);
                                    // The send action is rebuilt when the scope or navigator
                                    // instance changes. It receives the selected-device, sending,
                                    // error, command and task holders, the same ones this screen
                                    // reads.
                                    boolean scopeChanged = composer.changedInstance(scope);
                                    ApiClient navigator = this.navigator;
                                    boolean sendInputsChanged = scopeChanged | composer.changedInstance(navigator);
                                    Object onSend = composer.rememberedValue();
                                    if (sendInputsChanged || onSend == empty) {
                                        onSend = new ActionRunner(scope, selectedDeviceState, sendingState, errorState,
                                                navigator, commandState, tasksState);
                                        composer.updateRememberedValue(onSend);
                                    }
                                    ModifierKt.button("\u0628\u0641\u0631\u0633\u062a \u0628\u0647 \u06a9\u0627\u0645\u067e\u06cc\u0648\u062a\u0631",
                                            (ActionCallback3) onSend, sendModifier, canSend, sending, composer, 390, 0);
                                    // A fixed cost note in the muted color follows the button, and
                                    // the send error label comes last in the card.
                                    HighlightItemRenderer costStyle = ((ThemeState) composer.consume(themeKey)).hintStyle;
                                    TextComposable.text("\u0647\u0632\u06cc\u0646\u0647\u200c\u06cc \u0647\u0631 \u06a9\u0627\u0631 \u0645\u062b\u0644 \u06a9\u0627\u0631 \u0631\u0648\u06cc \u062e\u0648\u062f \u06a9\u0627\u0645\u067e\u06cc\u0648\u062a\u0631 \u0627\u0632 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u062a \u06a9\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0647\u0631 \u06a9\u0627\u0631 \u067e\u0631\u062e\u0637\u0631\u060c \u0645\u062b\u0644 \u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u06cc\u0627 \u0641\u0631\u0633\u062a\u0627\u062f\u0646 \u067e\u06cc\u0627\u0645\u060c \u0627\u06cc\u0646\u062c\u0627 \u0627\u0632 \u062a\u0648 \u0627\u062c\u0627\u0632\u0647 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u062f.",
                                            null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L,
                                            0, false, 0, 0, costStyle, composer, 6, 0, 131066);
                                    ModifierKt.label((String) errorState.getValue(), composer, 0);
                                    // Closes the device card node. The task list that follows is a
                                    // separate group inside the outer column.
                                    composer.endGroup(true);
                                    composer.startReplaceableGroup(-440782062);
                                    // For each task the owning device is found by deviceId; when
                                    // none of the listed devices matches, the row gets a null
                                    // device name.
                                    for (Item task : (List<Item>) tasksState.getValue()) {
                                        Object taskDevice = null;
                                        for (Object candidate : devices) {
                                            if (((DesktopDevice) candidate).id == task.deviceId) {
                                                taskDevice = candidate;
                                                break;
                                            }
                                        }
                                        DesktopDevice owner = (DesktopDevice) taskDevice;
                                        String deviceName = owner != null ? owner.name : null;
                                        // Whether this row is expanded comes from
                                        // ErrorMapper.defaultFlags applied to the expanded task id
                                        // and this task's id.
                                        boolean expanded = ErrorMapper.defaultFlags((String) expandedTaskState.getValue(),
                                                task.id);
                                        // The toggle handler is rebuilt when the task, scope or
                                        // navigator instance changes, and it gets mode 2 together
                                        // with the expanded-id, task and error holders.
                                        boolean toggleChanged = composer.changedInstance(task)
                                                | composer.changedInstance(scope) | composer.changedInstance(navigator);
                                        Object onToggle = composer.rememberedValue();
                                        if (toggleChanged || onToggle == empty) {
                                            onToggle = new ProcessorAction(task, scope, expandedTaskState, navigator,
                                                    tasksState, errorState, 2);
                                            composer.updateRememberedValue(onToggle);
                                        }
                                        Callback3 toggleCallback = (Callback3) onToggle;
                                        // The cancel handler follows the same rebuild rule, with
                                        // the same three inputs checked in a different order, and
                                        // it gets mode 7 and the task list holder.
                                        boolean cancelChanged = composer.changedInstance(scope)
                                                | composer.changedInstance(navigator) | composer.changedInstance(task);
                                        Object onCancel = composer.rememberedValue();
                                        if (cancelChanged || onCancel == empty) {
                                            onCancel = new ActionTask3(scope, navigator, task, tasksState, 7);
                                            composer.updateRememberedValue(onCancel);
                                        }
                                        ItemRows.itemRow(task, deviceName, expanded, toggleCallback,
                                                (ActionCallback3) onCancel, composer, 0);
                                    }
                                    composer.endGroup(false);
                                    // Closes the group opened around the flag check.
                                    composer.endGroup(false);
                                }
                            } else {
                                // Flag set: a fixed message in the small style replaces all device
                                // content. Both groups are closed here because this path does not
                                // reach the closes used by the device path.
                                composer.startReplaceableGroup(-783186466);
                                HighlightItemRenderer smallStyle = ((ThemeState) composer.consume(ThemeKey.KEY)).smallStyle;
                                TextComposable.text("\u06a9\u0627\u0631 \u0628\u0627 \u06a9\u0627\u0645\u067e\u06cc\u0648\u062a\u0631 \u0628\u0631\u0627\u06cc \u062d\u0633\u0627\u0628 \u062a\u0648 \u0647\u0646\u0648\u0632 \u0628\u0627\u0632 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                                        null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L,
                                        0, false, 0, 0, smallStyle, composer, 6, 0, 131066);
                                composer.endGroup(false);
                                composer.endGroup(false);
                            }
                            // Closes the outer column node for every path through the flag check.
                            composer.endGroup(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Variant 1: a single text field whose trailing slot triggers the submit action.
            case 1:
                {
                    TaskScope scope = (TaskScope) viewModel;
                    MutableState2 dataValueState = (MutableState2) dataState;
                    MutableState2 textState = (MutableState2) loadingState;
                    // argState is the completion callback and loadingState holds the field's text,
                    // per the variant 1 constructor.
                    ActionCallback3 onDone = (ActionCallback3) argState;
                    MutableState2 accountValueState = (MutableState2) accountState;
                    SectionScope sectionScope = (SectionScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    sectionScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String text = (String) textState.getValue();
                        CornerShape shape = ThemePresets.mediumShape;
                        FieldColors colors = ModifierKt.textFieldColors(composer);
                        // A new TextFieldConfig is built on every pass, and the trailing slot is
                        // built afresh around the cached submit callback.
                        TextFieldConfig keyboardConfig = new TextFieldConfig(8, 2, 115);
                        MutableState2 itemsState = this.itemsState;
                        MutableState2 titleValueState = this.titleState;
                        MutableState2 flagState = this.flagState;
                        Counter counterValue = this.counter;
                        MutableState2 selectedIdState = this.selectedIdState;
                        MutableState2 inputState = this.inputState;
                        ApiClient navigator = this.navigator;
                        // SubmitAction is rebuilt when any of the eleven checked inputs differs:
                        // changed for the holders, the counter and the callback, and
                        // changedInstance for the scope and navigator. The | operator keeps every
                        // check running even after one reports a change.
                        boolean submitChanged = composer.changed(itemsState) | composer.changed(titleValueState)
                                | composer.changedInstance(scope) | composer.changed(flagState)
                                | composer.changed(counterValue) | composer.changed(selectedIdState)
                                | composer.changed(inputState) | composer.changed(dataValueState)
                                | composer.changedInstance(navigator) | composer.changed(textState)
                                | composer.changed(onDone);
                        Object onSubmit = composer.rememberedValue();
                        if (submitChanged || onSubmit == empty) {
                            SubmitAction submit = new SubmitAction(itemsState, navigator, onDone, inputState, textState,
                                    flagState, scope, accountValueState, titleValueState, counterValue, selectedIdState,
                                    dataValueState);
                            composer.updateRememberedValue(submit);
                            onSubmit = submit;
                        }
                        Callback3 submitCallback = (Callback3) onSubmit;
                        // The cached submit callback is wrapped in a ContentSlot passed as the
                        // field's trailing content.
                        ContentSlot trailingSlot = new ContentSlot(submitCallback, null, 61);
                        UiModifier fieldModifier = DefaultDensity.fillMaxWidth(CenterAlignment.INSTANCE, 1.0F);
                        boolean textChanged = composer.changed(textState);
                        Object onTextChange = composer.rememberedValue();
                        // The text setter is rebuilt when the text holder changes, with mode 7.
                        if (textChanged || onTextChange == empty) {
                            onTextChange = new StateWatcher(7, textState);
                            composer.updateRememberedValue(onTextChange);
                        }
                        // The field reads the current text on each pass and reports edits through
                        // the cached setter.
                        MediaTypeFactory.textField(text, (Callback3) onTextChange, fieldModifier, false, null,
                                CollectionUtils2.DEFAULT_SLOT, null, null, null, null, false, null, keyboardConfig,
                                trailingSlot, true, 0, 0, null, shape, colors, composer, 1573248, 12779520, 0, 1867704);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                return renderScreen(arg0, arg1, arg2);
            // Variant 3, the call screen: an active call takes precedence, then the retry field
            // while the AudioInfo is missing, then either the call panel or the unavailable panel.
            default:
                {
                    ComposeKey setModifier = CompositionKeys.MODIFIER;
                    ComposeKey setHash = CompositionKeys.HASH;
                    ComposeKey setLocalMap = CompositionKeys.LOCAL_MAP;
                    ComposeKey setPolicy = CompositionKeys.POLICY;
                    // The casts follow the variant 3 constructor: dataState is the back callback,
                    // loadingState a Context, accountState a Long and argState a String.
                    ActionCallback3 onBack = (ActionCallback3) dataState;
                    Context context = (Context) loadingState;
                    Long extraId = (Long) accountState;
                    String extraText = (String) argState;
                    CallSettings settings = (CallSettings) viewModel;
                    LayoutScope layoutScope = (LayoutScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    HorizontalAlign start = CompositionKeys.ALIGNMENT;
                    layoutScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        MutableState2 activeCallState = this.itemsState;
                        Closeable2 activeCall = (Closeable2) activeCallState.getValue();
                        AudioInfo info = (AudioInfo) titleState.getValue();
                        // A non-null active call is shown through showList with an end callback
                        // that wraps the back callback with mode 5. That wrapper is rebuilt when
                        // onBack changes, and none of the AudioInfo content is drawn.
                        if (activeCall != null) {
                            composer.startReplaceableGroup(-654691154);
                            boolean backChanged = composer.changed(onBack);
                            Object onEnd = composer.rememberedValue();
                            if (backChanged || onEnd == empty) {
                                onEnd = new ActionWrapper(onBack, 5);
                                composer.updateRememberedValue(onEnd);
                            }
                            ActionCallback3 endCallback = (ActionCallback3) onEnd;
                            short[] samples = Closeable2.SAMPLES;
                            CollectionUtils2.showList(activeCall, endCallback, composer, 8);
                            composer.endGroup(false);
                        } else {
                            MutableState2 errorState = this.flagState;
                            // Without an AudioInfo the error text and a retry field are shown.
                            // ClickHandler2 gets counter and mode 13 and is built once.
                            if (info == null) {
                                composer.startReplaceableGroup(-654689226);
                                boolean noError = (String) errorState.getValue() == null;
                                String error = (String) errorState.getValue();
                                Object onRetry = composer.rememberedValue();
                                if (onRetry == empty) {
                                    onRetry = new ClickHandler2(counter, 13);
                                    composer.updateRememberedValue(onRetry);
                                }
                                ModifierKt.inputField(384, (ActionCallback3) onRetry, composer, error, noError);
                                composer.endGroup(false);
                            } else {
                                // Every later line and button on this screen is derived from this
                                // one AudioInfo snapshot.
                                int maxSeconds = info.maxSeconds;
                                Long credit = info.credit;
                                boolean unlimited = info.unlimited;
                                int remainingSeconds = info.remainingSeconds;
                                List options = info.options;
                                boolean active = info.active;
                                CenterAlignment base = CenterAlignment.INSTANCE;
                                // An active account gets the full call panel and returns early at
                                // its end; an inactive one falls through to the unavailable panel
                                // below.
                                if (active) {
                                    composer.startReplaceableGroup(-654663422);
                                    // Outer column: full width, clickable, padded by 16 and 8,
                                    // with children spaced 14 apart.
                                    UiModifier outerModifier = TextStyles.paddingSymmetric(InteractionHelpers.clickable(
                                            DefaultDensity.fillMaxWidth(base, 1.0F),
                                            InteractionHelpers.rememberInteractionSource(composer), true), 16.0F, 8.0F);
                                    Logger2 outerSpacing = new Logger2(11);
                                    ColumnMeasurePolicy outerPolicy = PainterFactory.rememberPainter(new ShapeParams(14.0F,
                                            true, outerSpacing), start, composer, 6);
                                    int outerHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalValuesMap outerLocals = composer.currentCompositionLocalMap();
                                    UiModifier outerComposed = CollectionUtils2.composed(composer, outerModifier);
                                    Logger.INSTANCE.getClass();
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposerHelpers.set(setPolicy, composer, outerPolicy);
                                    ComposerHelpers.set(setLocalMap, composer, outerLocals);
                                    CanvasRestore.setCompositeKeyHash(outerHash, composer, setHash, composer);
                                    ComposerHelpers.set(setModifier, composer, outerComposed);
                                    HighlightItemRenderer introStyle = ((ThemeState) composer.consume(ThemeKey.KEY)).bodyStyle;
                                    TextComposable.text("\u0628\u0627 \u0646\u0645\u0648\u0646\u0647 \u062d\u0631\u0641 \u0628\u0632\u0646 \u0648 \u0635\u062f\u0627\u06cc\u0634 \u0631\u0627 \u0628\u0634\u0646\u0648\u061b \u0647\u0631 \u0648\u0642\u062a \u062e\u0648\u0627\u0633\u062a\u06cc \u0648\u0633\u0637\u0650 \u062d\u0631\u0641\u0634 \u0635\u062d\u0628\u062a \u06a9\u0646. \u0645\u062a\u0646\u0650 \u06af\u0641\u062a\u06af\u0648 \u062f\u0631 \u0647\u0645\u06cc\u0646 \u06af\u0641\u062a\u06af\u0648 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f.",
                                            null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null,
                                            0L, 0, false, 0, 0, introStyle, composer, 6, 0, 131066);
                                    int optionCount = options.size();
                                    MutableState2 modelState = this.selectedIdState;
                                    // The model dropdown is shown only with more than one option;
                                    // with one or none, only an empty group is recorded.
                                    if (optionCount > 1) {
                                        composer.startReplaceableGroup(-950392982);
                                        int capacity = CollectionCopies.collectionCapacity(options);
                                        ArrayList choices = new ArrayList<>(capacity);
                                        for (ModelOption option : (List<ModelOption>) options) {
                                            String id = option.id;
                                            String label = option.label;
                                            // Metered accounts see the per-minute cost next to each model.
                                            if (!unlimited) {
                                                // A per-minute limit of zero or below leaves the
                                                // label unchanged even on a metered account.
                                                long perMinute = option.limitPerMinute;
                                                if (perMinute > 0L) {
                                                    LocaleFormatter formatter = NumberFormatter.DEFAULT;
                                                    label = label + "\u060c " + Formatting.formatMinutes(perMinute)
                                                            + " \u062f\u0631 \u062f\u0642\u06cc\u0642\u0647";
                                                }
                                            }
                                            choices.add(new ChoiceItem(id, label));
                                        }
                                        String selectedModel = (String) modelState.getValue();
                                        Object onModel = composer.rememberedValue();
                                        if (onModel == empty) {
                                            // The model setter is built once with mode 25 over the
                                            // model holder.
                                            onModel = new StateSetter2(25, modelState);
                                            composer.updateRememberedValue(onModel);
                                        }
                                        ModifierKt.dropdown("\u0645\u062f\u0644", choices, selectedModel,
                                                (Callback3) onModel, null, null, null, null, false, composer, 3078, 1008);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(-950066242);
                                        composer.endGroup(false);
                                    }
                                    int voiceCount = info.voices.size();
                                    MutableState2 voiceState = this.inputState;
                                    // The voice dropdown is shown only with more than one voice
                                    // and uses the voices list directly as its choices. Both
                                    // branches open a group and share the single endGroup that
                                    // follows.
                                    if (voiceCount > 1) {
                                        composer.startReplaceableGroup(-1970308620);
                                        List voices = info.voices;
                                        String selectedVoice = (String) voiceState.getValue();
                                        Object onVoice = composer.rememberedValue();
                                        if (onVoice == empty) {
                                            // The voice setter is built once with mode 26 over the
                                            // voice holder.
                                            onVoice = new StateSetter2(26, voiceState);
                                            composer.updateRememberedValue(onVoice);
                                        }
                                        ModifierKt.dropdown("\u0635\u062f\u0627", voices, selectedVoice,
                                                (Callback3) onVoice, null, null, null, null, false, composer, 3078, 1008);
                                    } else {
                                        composer.startReplaceableGroup(-949978946);
                                    }
                                    composer.endGroup(false);
                                    // Finds the option whose id equals the selected model id. A
                                    // null selection matches nothing, because equals(null) returns
                                    // false, so selectedOption stays null and the cost line is
                                    // hidden.
                                    Object found = null;
                                    for (Object candidate : options) {
                                        if (((ModelOption) candidate).id.equals((String) modelState.getValue())) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    ModelOption selectedOption = (ModelOption) found;
                                    // Info card: full width, a background and padding of 14, with
                                    // lines spaced 4 apart.
                                    UiModifier infoModifier = TextStyles.padding(ModifierKt.background(
                                            DefaultDensity.fillMaxWidth(base, 1.0F), null, 0L, 3), 14.0F);
                                    Logger2 infoSpacing = new Logger2(11);
                                    ColumnMeasurePolicy infoPolicy = PainterFactory.rememberPainter(new ShapeParams(4.0F,
                                            true, infoSpacing), start, composer, 6);
                                    int infoHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalValuesMap infoLocals = composer.currentCompositionLocalMap();
                                    UiModifier infoComposed = CollectionUtils2.composed(composer, infoModifier);
                                    Logger.INSTANCE.getClass();
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposerHelpers.set(setPolicy, composer, infoPolicy);
                                    ComposerHelpers.set(setLocalMap, composer, infoLocals);
                                    CanvasRestore.setCompositeKeyHash(infoHash, composer, setHash, composer);
                                    ComposerHelpers.set(setModifier, composer, infoComposed);
                                    // The cost line needs a metered account and a matched option,
                                    // and it formats that option's limitPerMinute. As with the
                                    // other info lines, each branch opens its own group and the
                                    // endGroup after it is shared.
                                    if (!unlimited && selectedOption != null) {
                                        composer.startReplaceableGroup(-883622040);
                                        String costText = CanvasRestore.joinStrings("\u0647\u0632\u06cc\u0646\u0647: \u062d\u062f\u0648\u062f\u0650 ",
                                                NumberFormatter.formatLimit(selectedOption.limitPerMinute),
                                                " \u0628\u0631\u0627\u06cc \u0647\u0631 \u062f\u0642\u06cc\u0642\u0647");
                                        HighlightItemRenderer costStyle = ((ThemeState) composer.consume(ThemeKey.KEY)).bodyStyle;
                                        TextComposable.text(costText, null, ThemePresets.getCurrentTheme().textPrimary, 0L,
                                                null, null, 0L, null, 0L, 0, false, 0, 0, costStyle, composer, 0, 0,
                                                131066);
                                    } else {
                                        composer.startReplaceableGroup(-883499032);
                                    }
                                    composer.endGroup(false);
                                    // The credit line appears only when credit is non-null and
                                    // shows the value through NumberFormatter.formatLong.
                                    if (credit != null) {
                                        composer.startReplaceableGroup(-883447045);
                                        String creditText = "\u0627\u0639\u062a\u0628\u0627\u0631\u0650 \u062a\u0648: "
                                                .concat(NumberFormatter.formatLong(credit));
                                        HighlightItemRenderer creditStyle = ((ThemeState) composer.consume(ThemeKey.KEY)).bodyStyle;
                                        TextComposable.text(creditText, null, ThemePresets.getCurrentTheme().textSecondary,
                                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, creditStyle, composer, 0, 0,
                                                131066);
                                    } else {
                                        composer.startReplaceableGroup(-883342296);
                                    }
                                    composer.endGroup(false);
                                    // The maximum call length is shown in whole minutes by integer
                                    // division: 150 seconds shows 2, and 59 seconds shows 0 while
                                    // the line still appears because maxSeconds is positive.
                                    if (maxSeconds > 0) {
                                        composer.startReplaceableGroup(-883291332);
                                        String maxText = CanvasRestore.joinStrings("\u0647\u0631 \u062a\u0645\u0627\u0633 \u062d\u062f\u0627\u06a9\u062b\u0631 ",
                                                NumberFormatter.toPersianDigits(String.valueOf(maxSeconds / 60)),
                                                " \u062f\u0642\u06cc\u0642\u0647");
                                        HighlightItemRenderer maxStyle = ((ThemeState) composer.consume(ThemeKey.KEY)).bodyStyle;
                                        TextComposable.text(maxText, null, ThemePresets.getCurrentTheme().textSecondary, 0L,
                                                null, null, 0L, null, 0L, 0, false, 0, 0, maxStyle, composer, 0, 0, 131066);
                                    } else {
                                        composer.startReplaceableGroup(-883156792);
                                    }
                                    composer.endGroup(false);
                                    // The remaining-time line appears only for 1 to 86399 seconds
                                    // and shows whole minutes: 3600 shows 60 and 45 shows 0. At
                                    // 86400 or more the line is hidden, yet calling stays enabled.
                                    if (1 <= remainingSeconds && remainingSeconds < 86400) {
                                        composer.startReplaceableGroup(-883090390);
                                        String remainingText = CanvasRestore.joinStrings("\u0627\u0645\u0631\u0648\u0632 ",
                                                NumberFormatter.toPersianDigits(String.valueOf(remainingSeconds / 60)),
                                                " \u062f\u0642\u06cc\u0642\u0647\u200c\u06cc \u062f\u06cc\u06af\u0631 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc \u0635\u062d\u0628\u062a \u06a9\u0646\u06cc");
                                        HighlightItemRenderer remainingStyle = ((ThemeState) composer.consume(ThemeKey.KEY)).bodyStyle;
                                        TextComposable.text(remainingText, null,
                                                ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L,
                                                0, false, 0, 0, remainingStyle, composer, 0, 0, 131066);
                                    } else {
                                        composer.startReplaceableGroup(-882938552);
                                    }
                                    composer.endGroup(false);
                                    // Closes the info card, so the error label and call button
                                    // follow in the outer column.
                                    composer.endGroup(true);
                                    ModifierKt.label((String) errorState.getValue(), composer, 0);
                                    // The call button depends only on remaining seconds being
                                    // positive, so a zero or negative value disables it whatever
                                    // the credit or plan.
                                    boolean canCall = remainingSeconds > 0;
                                    UiModifier callModifier = DefaultDensity.fillMaxWidth(base, 1.0F);
                                    boolean contextChanged = composer.changedInstance(context);
                                    ApiClient navigator = this.navigator;
                                    // The start-call action is rebuilt when the context,
                                    // navigator, Long, String or settings changes. It receives the
                                    // error, active call, model and voice holders, so the model
                                    // and voice are read from their holders rather than fixed
                                    // here.
                                    boolean callInputsChanged = contextChanged | composer.changedInstance(navigator)
                                            | composer.changed(extraId) | composer.changed(extraText)
                                            | composer.changedInstance(settings);
                                    Object onCall = composer.rememberedValue();
                                    if (callInputsChanged || onCall == empty) {
                                        onCall = new PurchaseResultDispatcher(context, settings, errorState, navigator,
                                                extraId, extraText, activeCallState, modelState, voiceState);
                                        composer.updateRememberedValue(onCall);
                                    }
                                    ModifierKt.button("\u0634\u0631\u0648\u0639\u0650 \u062a\u0645\u0627\u0633",
                                            (ActionCallback3) onCall, callModifier, canCall, false, composer, 390, 16);
                                    HighlightItemRenderer labelStyle = ((ThemeState) composer.consume(ThemeKey.KEY)).labelStyle;
                                    TextComposable.text("\u0628\u0647\u062a\u0631 \u0627\u0633\u062a \u062f\u0631 \u062c\u0627\u06cc \u0622\u0631\u0627\u0645 \u0635\u062d\u0628\u062a \u06a9\u0646\u06cc \u06cc\u0627 \u0647\u062f\u0641\u0648\u0646 \u0628\u06af\u0630\u0627\u0631\u06cc.",
                                            null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L,
                                            0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                                    // Closes the outer column node and then the active-panel
                                    // group, and returns before the unavailable panel is reached.
                                    composer.endGroup(true);
                                    composer.endGroup(false);
                                    return done;
                                }
                                // Unavailable panel: a column padded by 24 with zero spacing from
                                // ThemeDefaults.ZERO, aligned by CompositionKeys.ALIGNMENT_START,
                                // holding a 48-sized icon, a fixed message and a return button.
                                composer.startReplaceableGroup(-654685430);
                                UiModifier outerModifier = TextStyles.padding(DefaultDensity.fillMaxWidth(base, 1.0F), 24.0F);
                                HorizontalAlign centerHorizontally = CompositionKeys.ALIGNMENT_START;
                                ColumnMeasurePolicy outerPolicy = PainterFactory.rememberPainter(ThemeDefaults.ZERO,
                                        centerHorizontally, composer, 48);
                                int outerHash = Long.hashCode(composer.compoundKeyHash);
                                LocalValuesMap outerLocals = composer.currentCompositionLocalMap();
                                UiModifier outerComposed = CollectionUtils2.composed(composer, outerModifier);
                                Logger.INSTANCE.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelpers.set(setPolicy, composer, outerPolicy);
                                ComposerHelpers.set(setLocalMap, composer, outerLocals);
                                CanvasRestore.setCompositeKeyHash(outerHash, composer, setHash, composer);
                                ComposerHelpers.set(setModifier, composer, outerComposed);
                                ResourceIcon icon = AppIcons.VOICE;
                                long iconTint = ThemePresets.getCurrentTheme().textSecondary;
                                ButtonBar.render(icon, null, DefaultDensity.sized(base, 48.0F), iconTint, composer, 432, 0);
                                HighlightItemRenderer smallStyle = ((ThemeState) composer.consume(ThemeKey.KEY)).smallStyle;
                                long primary = ThemePresets.getCurrentTheme().textPrimary;
                                TextComposable.text("\u06af\u0641\u062a\u06af\u0648\u06cc \u0635\u0648\u062a\u06cc \u0641\u0639\u0644\u0627\u064b \u0628\u0631\u0627\u06cc \u062d\u0633\u0627\u0628\u062a \u0631\u0648\u0634\u0646 \u0646\u06cc\u0633\u062a.",
                                        TextStyles.paddingEdges(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), primary, 0L, null, null,
                                        0L, new TextOffset(3), 0L, 0, false, 0, 0, smallStyle, composer, 54, 0, 130040);
                                // The return button wraps the back callback with mode 6 and is
                                // rebuilt when onBack changes.
                                boolean backChanged = composer.changed(onBack);
                                Object onReturn = composer.rememberedValue();
                                if (backChanged || onReturn == empty) {
                                    onReturn = new ActionWrapper(onBack, 6);
                                    composer.updateRememberedValue(onReturn);
                                }
                                ModifierKt.secondaryButton("\u0628\u0627\u0632\u06af\u0634\u062a", (ActionCallback3) onReturn,
                                        TextStyles.paddingEdges(base, 0.0F, 20.0F, 0.0F, 0.0F, 13), 0L, false, composer,
                                        390, 24);
                                // Closes the panel node and then its replaceable group.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            }
                        }
                    } else {
                        // When the composer declines to run the body, skipToGroupEnd skips it and
                        // none of the states are read.
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }
}
