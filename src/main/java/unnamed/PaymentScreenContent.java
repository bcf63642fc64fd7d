/*
 * Draws one composable body of a payment screen from the states handed to its constructor; invoke
 * takes the layout scope, the composer and the changed flags, then either runs or calls c.V().
 * While resultState holds null it shows a loading or error view with a retry action. Otherwise it
 * parses the typed custom amount, finds the option matching the mode, checks the amount against
 * the result's limits, and lays out a balance header, option cards, an optional amount field,
 * notices, status hints and a pay button. A click lambda is reused unless c.P() returns the empty
 * marker or a check on a captured value returns true.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import unnamed.topup.ActionLambda;
import unnamed.topup.RepeatedComposable;
import unnamed.topup.TextStyles;

public final class PaymentScreenContent implements Action3 {
    public final MutableState2 resultState;
    public final MutableState2 errorState;
    public final Counter onRetry;
    public final MutableState2 modeState;
    public final MutableState2 amountState;
    /**
     * Nullable; when null, the balance banner and the button bound to onSubmit are left out.
     */
    public final Long balance;
    public final MutableState2 selectedIdState;
    public final ActionCallback3 onSubmit;
    /**
     * Passed to the pay click lambda as its coroutine scope and used for nothing else in this
     * class.
     */
    public final CoroutineScope navigationController;
    /**
     * Passed only to the pay click lambda, together with context and the parsed amount.
     */
    public final ApiClient navigator;
    public final Context context;
    public final MutableState2 minAmountState;
    public final MutableState2 loadingState;
    public final MutableState2 resultStatusState;
    /**
     * Nullable; when null, the second button in the status row is not drawn.
     */
    public final ActionCallback3 secondaryAction;
    public final MutableState2 verifyState;
    public final Counter verifyAction;
    public final MutableState2 openingState;

    /**
     * Arguments arrive in field declaration order; the two Counter and the two ActionCallback3
     * parameters share types, so swapping either pair still compiles.
     */
    public PaymentScreenContent(MutableState2 mutableState2, MutableState2 mutableState22, Counter counter, MutableState2 mutableState23, MutableState2 mutableState24, Long l, MutableState2 mutableState25, ActionCallback3 actionCallback3, CoroutineScope coroutineScope, ApiClient apiClient, Context context, MutableState2 mutableState26, MutableState2 mutableState27, MutableState2 mutableState28, ActionCallback3 actionCallback32, MutableState2 mutableState29, Counter counter2, MutableState2 mutableState210) {
        this.resultState = mutableState2;
        this.errorState = mutableState22;
        this.onRetry = counter;
        this.modeState = mutableState23;
        this.amountState = mutableState24;
        this.balance = l;
        this.selectedIdState = mutableState25;
        this.onSubmit = actionCallback3;
        this.navigationController = coroutineScope;
        this.navigator = apiClient;
        this.context = context;
        this.minAmountState = mutableState26;
        this.loadingState = mutableState27;
        this.resultStatusState = mutableState28;
        this.secondaryAction = actionCallback32;
        this.verifyState = mutableState29;
        this.verifyAction = counter2;
        this.openingState = mutableState210;
    }

    /**
     * p0 is cast to pe0, p1 to vh1 and p2 to Integer, so an argument of another type throws
     * ClassCastException; the result is always kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ComposerSetter setModifier = CompositionKeys.setModifier;
        ComposerSetter setCompositeKeyHash = CompositionKeys.setCompositeKeyHash;
        ComposerSetter setCompositionLocalMap = CompositionKeys.setCompositionLocalMap;
        ComposerSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
        pe0 scope = (pe0) p0;
        vh1 c = (vh1) p1;
        int changed = (Integer) p2;
        HorizontalAlignment alignment = CompositionKeys.horizontalAlignment;
        // When neither bit of mask 6 is set, the scope bits are filled in: 4 if c.g(scope) returns
        // true, 2 otherwise. Example: changed 0 with c.g false becomes 2.
        if ((changed & 6) == 0) {
            changed |= c.g(scope) ? 4 : 2;
        }
        // Stays true unless the null-result branch finds an error message.
        boolean isLoading = true;
        // The body runs only when c.S returns true; its second argument is false just when the
        // bits under 0x13 equal 18 exactly. Example: changed 2 gives 2, not 18, so true is passed;
        // changed 18 passes false.
        if (c.S(changed & 1, (changed & 0x13) != 18)) {
            PaymentResult result = (PaymentResult) this.resultState.getValue();
            MutableState2 errorState = this.errorState;
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (result != null) {
                Long maxAmount = result.maxAmount;
                long minAmount = result.minAmount;
                ArrayList options = result.options;
                c.b0(-1529626643);
                c.q(false);
                MutableState2 modeState = this.modeState;
                boolean custom = ErrorMapper.defaultFlags((String) modeState.getValue(), "custom");
                MutableState2 amountState = this.amountState;
                String amountText = (String) amountState.getValue();
                // keep only the digits of the typed amount
                StringBuilder builder = new StringBuilder();
                int length = amountText.length();
                // Character.isDigit keeps digits of any script and drops everything else, so
                // "-1,500 " becomes "1500"; the minus sign is lost, so the parsed amount is never
                // negative.
                for (int i = 0; i < length; i++) {
                    char ch = amountText.charAt(i);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                String digits = builder.toString();
                // turn every digit (of any script) into its ASCII form
                ArrayList<Character> normalized = new ArrayList<>(digits.length());
                for (int i = 0; i < digits.length(); i++) {
                    // Each kept character maps to its value 0 to 9, then to ASCII by adding 48; a
                    // negative result from Character.digit would become '0'. Example: ARABIC-INDIC
                    // DIGIT FIVE gives 5, then 53, which is '5'.
                    int digit = Character.digit((int) digits.charAt(i), 10);
                    Integer digitValue = digit;
                    if (digit < 0) {
                        digitValue = null;
                    }
                    int code;
                    if (digitValue != null) {
                        code = digitValue;
                    } else {
                        code = 0;
                    }
                    code += 48;
                    normalized.add(Character.valueOf((char) code));
                }
                // toLongOrNull returns null for an empty string or for a number past
                // Long.MAX_VALUE, such as twenty nines. Both cases fall back to 0, which leaves
                // payable at 0 in custom mode and keeps the field out of the error state.
                Long parsed = kotlin.text.StringsKt.toLongOrNull(ListUtils.joinToString(normalized, "", null, null, null, 62), 10);
                long customAmount;
                if (parsed != null) {
                    customAmount = parsed;
                } else {
                    customAmount = 0L;
                }
                // find the option whose id is the selected mode
                int size = options.size();
                int index = 0;
                Object found;
                do {
                    // Bounds are checked before each fetch, so an empty list, or a mode that
                    // matches no id, leaves found null.
                    if (index >= size) {
                        found = null;
                        break;
                    }
                    found = options.get(index);
                    index++;
                } while (!((PaymentOption) found).id.equals((String) modeState.getValue()));
                PaymentOption selected = (PaymentOption) found;
                // In custom mode the parsed amount is charged; otherwise the matched option's
                // amount, or 0 when none matched. Example: the mode equals the id of an option
                // whose amount is 50000, so payable is 50000 and both limit flags stay false.
                long payable = custom ? customAmount : selected != null ? selected.amount : 0L;
                boolean belowMin = custom && customAmount < minAmount;
                // Limits apply only in custom mode, and a null maxAmount means no upper bound.
                // Example: with min 5000 and max 500000, typing 700000 gives aboveMax true; typing
                // 3000 gives belowMin true.
                boolean aboveMax = custom && maxAmount != null && customAmount > maxAmount;
                EmptyModifier base = EmptyModifier.INSTANCE;
                // Outer column: ScrollSupport.verticalScroll with state from rememberScroll, then
                // padding 16, laid out with ShapeParams(14.0F, ...).
                cj2 columnModifier = ShapeKt.padding(ScrollSupport.verticalScroll(pe0.b(scope, tr3.e(base, 1.0F), 1.0F), ScrollSupport.rememberScroll(c), true), 16.0F);
                RememberedState columnPolicy = RememberUtils.columnPolicy(new ShapeParams(14.0F, true, new ErrorLog(11)), alignment, c, 6);
                int columnKeyHash = Long.hashCode(c.T);
                ModifierChain columnLocals = c.m();
                cj2 columnMaterialized = ModifierMaterializer.materialize(c, columnModifier);
                c.e0();
                NodeFactory nodeFactory = ThemeDefaults.nodeFactory;
                // Every container in this method repeats this sequence: materialize the modifier,
                // call c.l(nodeFactory) or c.n0() depending on c.S, then set measure policy, local
                // map, key hash and modifier in that order. New containers should follow the same
                // pattern.
                if (c.S) {
                    c.l(nodeFactory);
                } else {
                    c.n0();
                }
                ComposerHelpers.set(setMeasurePolicy, c, columnPolicy);
                ComposerHelpers.set(setCompositionLocalMap, c, columnLocals);
                CanvasRestore.applyKeyHash(columnKeyHash, c, setCompositeKeyHash, c);
                ComposerHelpers.set(setModifier, c, columnMaterialized);
                cj2 headerModifier = ShapeKt.paddingSymmetric(ModifierKt.animateSize(tr3.e(base, 1.0F), null, 0L, 3), 20.0F, 18.0F);
                RememberedState headerPolicy = RememberUtils.columnPolicy(new ShapeParams(2.0F, true, new ErrorLog(11)), alignment, c, 6);
                int headerKeyHash = Long.hashCode(c.T);
                ModifierChain headerLocals = c.m();
                cj2 headerMaterialized = ModifierMaterializer.materialize(c, headerModifier);
                c.e0();
                if (c.S) {
                    c.l(nodeFactory);
                } else {
                    c.n0();
                }
                ComposerHelpers.set(setMeasurePolicy, c, headerPolicy);
                ComposerHelpers.set(setCompositionLocalMap, c, headerLocals);
                CanvasRestore.applyKeyHash(headerKeyHash, c, setCompositeKeyHash, c);
                ComposerHelpers.set(setModifier, c, headerMaterialized);
                TextStyles labelStyle = ((ThemeState) c.k(ThemeKey.local)).body;
                long labelColor = ThemePresets.colors().textSecondary;
                InfoText.render("\u0645\u0648\u062c\u0648\u062f\u06cc \u0627\u0644\u0627\u0646", null, labelColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, labelStyle, c, 6, 0, 131066);
                // The balance comes from TimestampStore.current() and is formatted by
                // NumberFormatter.formatBalance; while that returns null, a single placeholder
                // character is shown.
                Number currentBalance = TimestampStore.current();
                String balanceText = currentBalance != null ? NumberFormatter.formatBalance(currentBalance.longValue()) : "\u2026";
                TextStyles balanceStyle = ((ThemeState) c.k(ThemeKey.local)).headline;
                FontWeight weight = FontWeight.BOLD;
                InfoText.render(balanceText, null, ThemePresets.colors().textPrimary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, balanceStyle, c, 1572864, 0, 131002);
                c.q(true);
                TextStyles titleStyle = ((ThemeState) c.k(ThemeKey.local)).title;
                long titleColor = ThemePresets.colors().textPrimary;
                InfoText.render("\u06cc\u06a9 \u0628\u0633\u062a\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646",
                        ShapeKt.paddingEach(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        c, 54, 0, 131064);
                // This local shadows the field; the banner is drawn only when a balance was passed
                // to the constructor.
                Number balance = this.balance;
                if (balance == null) {
                    c.b0(-383224087);
                } else {
                    c.b0(-383224086);
                    RememberUtils2.BalanceBanner(balance.longValue(), c, 0);
                }
                c.q(false);
                cj2 optionsModifier = ScrollHelper.withSemantics(tr3.e(base, 1.0F), false, new RoleTransform(4));
                RememberedState optionsPolicy = RememberUtils.columnPolicy(new ShapeParams(10.0F, true, new ErrorLog(11)), alignment, c, 6);
                int optionsKeyHash = Long.hashCode(c.T);
                ModifierChain optionsLocals = c.m();
                cj2 optionsMaterialized = ModifierMaterializer.materialize(c, optionsModifier);
                c.e0();
                if (c.S) {
                    c.l(nodeFactory);
                } else {
                    c.n0();
                }
                ComposerHelpers.set(setMeasurePolicy, c, optionsPolicy);
                ComposerHelpers.set(setCompositionLocalMap, c, optionsLocals);
                CanvasRestore.applyKeyHash(optionsKeyHash, c, setCompositeKeyHash, c);
                ComposerHelpers.set(setModifier, c, optionsMaterialized);
                c.b0(-511100557);
                MutableState2 selectedIdState = this.selectedIdState;
                int optionCount = options.size();
                // One card per option, in list order. isSelected comes from the same
                // ErrorMapper.defaultFlags call used for custom, given the mode and this option's
                // id. The onSelect lambda is rebuilt when c.i(option) returns true or c.P()
                // returns the empty marker, and otherwise reused.
                for (int i = 0; i < optionCount; i++) {
                    PaymentOption option = (PaymentOption) options.get(i);
                    String title = option.title;
                    String amountLabel = AmountFormat.format(option.amount);
                    boolean featured = option.featured;
                    boolean isSelected = ErrorMapper.defaultFlags((String) modeState.getValue(), option.id);
                    boolean optionChanged = c.i(option);
                    Object onSelect = c.P();
                    if (optionChanged || onSelect == empty) {
                        onSelect = new ResultLambda(option, modeState, selectedIdState, errorState, 16);
                        c.k0(onSelect);
                    }
                    RememberUtils2.OptionCard(title, "\u0627\u0639\u062a\u0628\u0627\u0631", amountLabel, null, featured, isSelected, (ActionCallback3) onSelect, option.badge, c, 3120, 0);
                }
                c.q(false);
                // The range label is a fixed prefix and the formatted minimum, plus a fixed
                // separator and the formatted maximum only when maxAmount is not null. Example:
                // min 5000 with no max gives just the prefix and the formatted 5000.
                String rangeText = CanvasRestore.concat("\u0627\u0632 ", AmountFormat.format(minAmount),
                        maxAmount != null ? " \u062a\u0627 ".concat(AmountFormat.format(maxAmount.longValue())) : "");
                Object onCustom = c.P();
                // Only the empty-marker test guards this lambda, so later passes reuse it even if
                // the captured states differ.
                if (onCustom == empty) {
                    onCustom = new ActionLambda(modeState, selectedIdState, errorState, 3);
                    c.k0(onCustom);
                }
                // The custom card is marked selected exactly when custom is true, and it has no
                // badge.
                RememberUtils2.OptionCard("\u0645\u0628\u0644\u063a\u0650 \u062f\u0644\u062e\u0648\u0627\u0647", null, rangeText, null, false,
                        custom, (ActionCallback3) onCustom, null, c, 1600566, 128);
                c.q(true);
                // The amount field is drawn only in custom mode; other modes take the branch that
                // draws nothing.
                if (custom) {
                    c.b0(-381997106);
                    String typedAmount = (String) amountState.getValue();
                    // The error highlight needs a positive amount: an empty field parses to 0 and
                    // stays unmarked, even though belowMin is true whenever minAmount is above 0.
                    // Example: min 5000 and typed 3000 give isError true.
                    boolean isError = customAmount > 0L && (belowMin || aboveMax);
                    RepeatedComposable keyboard = new RepeatedComposable(3, 0, 123);
                    ShapeSpec fieldShape = ThemePresets.fieldShape;
                    FieldColors fieldColors = ModifierKt.fieldColors(c);
                    cj2 fieldModifier = tr3.e(base, 1.0F);
                    Object onChange = c.P();
                    if (onChange == empty) {
                        // Built once with amountState; the field's text is read from amountState
                        // again on each pass.
                        onChange = new ChangeLambda(1, amountState);
                        c.k0(onChange);
                    }
                    TextInputs.outlinedField(typedAmount, (wf1) onChange, fieldModifier, false, null, ScrollSupport.fieldLabel, null, null, null,
                            ModifierKt.composableLambda(-1933540131, new AmountSlider(customAmount, belowMin, result, aboveMax), c), isError, null, keyboard, null, true,
                            0, 0, null, fieldShape, fieldColors, c, 1573296, 12779904, 0, 1920952);
                    c.q(false);
                } else {
                    c.b0(-380978973);
                    c.q(false);
                }
                // The notice is a fixed sentence, then NumberFormatter.footerNote(), a period and
                // a space, then result.note appended as is; a null note would show as the text
                // null.
                String notice = "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u062f\u0631\u06af\u0627\u0647\u0650 \u0628\u0627\u0646\u06a9\u06cc\u0650 \u0632\u0631\u06cc\u0646\u200c\u067e\u0627\u0644\u060c \u062f\u0631 \u067e\u0646\u062c\u0631\u0647\u200c\u0627\u06cc \u062f\u0627\u062e\u0644\u0650 \u0647\u0645\u06cc\u0646 \u0627\u067e. \u0627\u06af\u0631 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646 \u0631\u0648\u0634\u0646 \u0627\u0633\u062a\u060c \u067e\u06cc\u0634 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u062e\u0627\u0645\u0648\u0634\u0634 \u06a9\u0646. "
                        + NumberFormatter.footerNote() + ". " + result.note;
                TextStyles noticeStyle = ((ThemeState) c.k(ThemeKey.local)).caption;
                long noticeColor = ThemePresets.colors().textSecondary;
                InfoText.render(notice, tr3.e(base, 1.0F), noticeColor, 0L, null, null, 0L, new ThemeLambda(3), 0L, 0, false, 0, 0, noticeStyle, c, 48, 0,
                        130040);
                c.q(true);
                cj2 boxModifier = tr3.e(base, 1.0F);
                // Status box: a surface-colored background with the rectangle shape, then the
                // RoleTransform(13) modifier built once, then padding of 16 by 12.
                cj2 backgroundModifier = ErrorMapper2.background(ThemePresets.colors().surface, boxModifier, ShapeKt.rectangleShape);
                Object boxAction = c.P();
                if (boxAction == empty) {
                    boxAction = new RoleTransform(13);
                    c.k0(boxAction);
                }
                cj2 statusModifier = ShapeKt.paddingSymmetric(ModifierOps.attach(backgroundModifier, (wf1) boxAction), 16.0F, 12.0F);
                RememberedState statusPolicy = RememberUtils.columnPolicy(new ShapeParams(6.0F, true, new ErrorLog(11)), alignment, c, 6);
                int statusKeyHash = Long.hashCode(c.T);
                ModifierChain statusLocals = c.m();
                cj2 statusMaterialized = ModifierMaterializer.materialize(c, statusModifier);
                c.e0();
                if (c.S) {
                    c.l(nodeFactory);
                } else {
                    c.n0();
                }
                ComposerHelpers.set(setMeasurePolicy, c, statusPolicy);
                ComposerHelpers.set(setCompositionLocalMap, c, statusLocals);
                CanvasRestore.applyKeyHash(statusKeyHash, c, setCompositeKeyHash, c);
                ComposerHelpers.set(setModifier, c, statusMaterialized);
                // A non-null value of selectedIdState is drawn as text in the warning color; null
                // draws nothing.
                String message = (String) selectedIdState.getValue();
                if (message == null) {
                    c.b0(-306929274);
                    c.q(false);
                } else {
                    c.b0(-306929273);
                    TextStyles messageStyle = ((ThemeState) c.k(ThemeKey.local)).body;
                    InfoText.render(message, null, ThemePresets.colors().warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, c, 0, 0,
                            131066);
                    c.q(false);
                }
                MutableState2 minAmountState = this.minAmountState;
                BoolState loading = this.loadingState;
                // The button bound to onSubmit appears only when all four hold: a balance was
                // passed in, minAmountState is null, selectedIdState is not null, and loadingState
                // is false. Example: a warning is showing but loadingState is true, so the button
                // stays hidden.
                if (balance != null && (Long) minAmountState.getValue() == null && (String) selectedIdState.getValue() != null
                        && !(Boolean) loading.getValue()) {
                    c.b0(-702628742);
                    cj2 backModifier = tr3.e(base, 1.0F);
                    ModifierKt.SecondaryButton("\u0628\u0631\u06af\u0631\u062f \u0648 \u0628\u0633\u0627\u0632", this.onSubmit, backModifier, 0L, false, c,
                            390, 24);
                } else {
                    c.b0(-306575718);
                }
                c.q(false);
                // While loadingState is true a fixed caption is shown; the pay button's enabled
                // state does not depend on loadingState.
                if ((Boolean) loading.getValue()) {
                    c.b0(-306542176);
                    TextStyles loadingStyle = ((ThemeState) c.k(ThemeKey.local)).caption;
                    InfoText.render("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u0645\u0648\u062c\u0648\u062f\u06cc\u2026",
                            null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, c, 6, 0, 131066);
                } else {
                    c.b0(-306455686);
                }
                c.q(false);
                MutableState2 resultStatusState = this.resultStatusState;
                String status = (String) resultStatusState.getValue();
                if (status == null) {
                    c.b0(-306407637);
                    c.q(false);
                } else {
                    c.b0(-306407636);
                    // A status equal to "ok" selects the first hint, and any other non-null status
                    // selects the second.
                    String hint = status.equals("ok")
                            ? "\u067e\u0631\u062f\u0627\u062e\u062a \u062a\u0623\u06cc\u06cc\u062f \u0634\u062f \u0648\u0644\u06cc \u0627\u0639\u062a\u0628\u0627\u0631 \u0647\u0646\u0648\u0632 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u062a \u0646\u0631\u0633\u06cc\u062f\u0647. \u00ab\u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u00bb \u0631\u0627 \u0628\u0632\u0646\u061b \u0627\u06af\u0631 \u062a\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0646\u0631\u0633\u06cc\u062f\u060c \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u06af\u0648."
                            : "\u0627\u06af\u0631 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0631\u062f\u06cc \u0648 \u0645\u0648\u062c\u0648\u062f\u06cc \u0628\u0627\u0644\u0627 \u0646\u0631\u0641\u062a\u060c \u00ab\u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u00bb \u0631\u0627 \u0628\u0632\u0646.";
                    TextStyles hintStyle = ((ThemeState) c.k(ThemeKey.local)).body;
                    InfoText.render(hint, null, ThemePresets.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, c, 0, 0, 131066);
                    cj2 rowModifier = tr3.e(base, 1.0F);
                    RowPolicy rowPolicy = SpacerLayoutKt.rowPolicy(new ShapeParams(10.0F, true, new ErrorLog(11)), CompositionKeys.verticalAlignment, c, 6);
                    int rowKeyHash = Long.hashCode(c.T);
                    ModifierChain rowLocals = c.m();
                    cj2 rowMaterialized = ModifierMaterializer.materialize(c, rowModifier);
                    c.e0();
                    if (c.S) {
                        c.l(nodeFactory);
                    } else {
                        c.n0();
                    }
                    ComposerHelpers.set(setMeasurePolicy, c, rowPolicy);
                    ComposerHelpers.set(setCompositionLocalMap, c, rowLocals);
                    CanvasRestore.applyKeyHash(rowKeyHash, c, setCompositeKeyHash, c);
                    ComposerHelpers.set(setModifier, c, rowMaterialized);
                    // The verify lambda captures status, so it is rebuilt when c.g(status) returns
                    // true or c.P() returns the empty marker.
                    boolean statusChanged = c.g(status);
                    Object onVerify = c.P();
                    if (statusChanged || onVerify == empty) {
                        ResultLambda verify = new ResultLambda(status, this.verifyState, resultStatusState, this.verifyAction, 15);
                        c.k0(verify);
                        onVerify = verify;
                    }
                    ActionCallback3 onVerifyClick = (ActionCallback3) onVerify;
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    ModifierKt.SecondaryButton("\u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646", onVerifyClick,
                            new ClipRadiusElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, false, c, 6, 24);
                    // The second row button appears only when secondaryAction was passed in;
                    // otherwise the row holds the verify button alone.
                    ActionCallback3 secondaryAction = this.secondaryAction;
                    if (secondaryAction != null) {
                        c.b0(870251637);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        ModifierKt.SecondaryButton("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", secondaryAction,
                                new ClipRadiusElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, false, c, 6, 24);
                    } else {
                        c.b0(1208060399);
                    }
                    c.q(false);
                    c.q(true);
                    c.q(false);
                }
                // Called on every pass that has a result, with the current error value, which may
                // be null.
                ModifierKt.ErrorText((String) errorState.getValue(), c, 0);
                MutableState2 openingState = this.openingState;
                String payLabel = ((Boolean) openingState.getValue()).booleanValue()
                        ? "\u062f\u0631 \u062d\u0627\u0644\u0650 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646\u0650 \u062f\u0631\u06af\u0627\u0647\u2026"
                        : "\u067e\u0631\u062f\u0627\u062e\u062a";
                cj2 payModifier = tr3.e(base, 1.0F);
                // Pay needs a positive payable, no limit breach and openingState false. Example:
                // custom 3000 with min 5000 gives payable 3000 but belowMin true, so the button is
                // disabled; a chosen option of 50000 enables it.
                boolean payEnabled = payable > 0L && !belowMin && !aboveMax && !(Boolean) openingState.getValue();
                boolean opening = (Boolean) openingState.getValue();
                CoroutineScope coroutineScope = this.navigationController;
                // The checks are joined with | rather than ||, so every check call runs on each
                // pass whatever the earlier ones returned. The pay lambda is rebuilt when any
                // check on scope, custom, client, parsed amount or context returns true, or when
                // c.P() returns the empty marker.
                boolean payChanged = c.i(coroutineScope) | c.h(custom);
                ApiClient apiClient = this.navigator;
                payChanged = payChanged | c.i(apiClient) | c.f(customAmount);
                Context context = this.context;
                payChanged = payChanged | c.i(context);
                Object onPay = c.P();
                if (payChanged || onPay == empty) {
                    ClickLambda clickListener = new ClickLambda(coroutineScope, custom, apiClient, customAmount, context, openingState, selectedIdState, errorState,
                            modeState, minAmountState, resultStatusState);
                    c.k0(clickListener);
                    onPay = clickListener;
                }
                ModifierKt.PrimaryButton(payLabel, (ActionCallback3) onPay, payModifier, payEnabled, opening, c, 384, 0);
                // The payable caption appears only for a positive amount, so an empty custom field
                // or an unmatched mode shows none.
                if (payable > 0L) {
                    c.b0(-304202482);
                    String payableText = "\u0645\u0628\u0644\u063a\u0650 \u0642\u0627\u0628\u0644\u0650 \u067e\u0631\u062f\u0627\u062e\u062a: "
                            .concat(AmountFormat.format(payable));
                    TextStyles payableStyle = ((ThemeState) c.k(ThemeKey.local)).caption;
                    long payableColor = ThemePresets.colors().textSecondary;
                    InfoText.render(payableText, tr3.e(base, 1.0F), payableColor, 0L, null, null, 0L, new ThemeLambda(6), 0L, 0, false, 0, 0, payableStyle,
                            c, 48, 0, 130040);
                    c.q(false);
                } else {
                    c.b0(-303865574);
                    c.q(false);
                }
                c.q(true);
            } else {
                // No result yet: LoadingOrError gets the error text and isLoading, which is false
                // exactly when errorState holds a message. Example: a null errorState gives
                // isLoading true; a message gives false.
                c.b0(-1529743885);
                if ((String) errorState.getValue() != null) {
                    isLoading = false;
                }
                String error = (String) errorState.getValue();
                Object onRetryClick = c.P();
                if (onRetryClick == empty) {
                    // Wraps onRetry and is built only once, guarded by the empty-marker test
                    // alone.
                    onRetryClick = new RetryLambda(this.onRetry, 27);
                    c.k0(onRetryClick);
                }
                ModifierKt.LoadingOrError(384, (ActionCallback3) onRetryClick, c, error, isLoading);
                c.q(false);
            }
        } else {
            // When c.S returns false, only c.V() runs before Unit is returned.
            c.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
