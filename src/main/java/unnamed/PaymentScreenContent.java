package unnamed;

import android.content.Context;

import java.util.ArrayList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PaymentScreenContent implements Action3 {
    public final MutableState resultState;
    public final MutableState errorState;
    public final Counter onRetry;
    public final MutableState modeState;
    public final MutableState amountState;
    public final Long balance;
    public final MutableState selectedIdState;
    public final ActionCallback3 onSubmit;
    public final an0 navigationController;
    public final ApiClient navigator;
    public final Context context;
    public final MutableState minAmountState;
    public final MutableState loadingState;
    public final MutableState resultStatusState;
    public final ActionCallback3 secondaryAction;
    public final MutableState verifyState;
    public final Counter verifyAction;
    public final MutableState openingState;

    public PaymentScreenContent(MutableState mutableState2, MutableState mutableState22, Counter counter, MutableState mutableState23, MutableState mutableState24, Long l, MutableState mutableState25, ActionCallback3 actionCallback3, an0 coroutineScope, ApiClient apiClient, Context context, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, ActionCallback3 actionCallback32, MutableState mutableState29, Counter counter2, MutableState mutableState210) {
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

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
        NodeSetter setCompositionLocalMap = CompositionKeys.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
        pe0 scope = (pe0) p0;
        Composer c = (Composer) p1;
        int changed = (Integer) p2;
        ty alignment = CompositionKeys.horizontalAlignment;
        // When bit 6 carries no information yet, it is filled from whether the scope changed: 4 if
        // it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= c.changed(scope) ? 4 : 2;
        }
        boolean isLoading = true;
        // Drawing is skipped and c.skipToGroupEnd() is called instead when the flags report nothing changed.
        if (c.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            PaymentResult result = (PaymentResult) this.resultState.getValue();
            MutableState errorState = this.errorState;
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (result != null) {
                Long maxAmount = result.maxAmount;
                long minAmount = result.minAmount;
                ArrayList options = result.options;
                c.startReplaceGroup(-1529626643);
                c.end(false);
                MutableState modeState = this.modeState;
                boolean custom = ErrorMapper.objectsEqual((String) modeState.getValue(), "custom");
                MutableState amountState = this.amountState;
                String amountText = (String) amountState.getValue();
                // keep only the digits of the typed amount
                StringBuilder builder = new StringBuilder();
                int length = amountText.length();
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
                    int digit = Character.digit((int) digits.charAt(i), 10);
                    Integer digitValue = digit;
                    // Character.digit returns -1 for a char it cannot read in base 10, and that
                    // case falls back to 0 rather than failing.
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
                // An empty or too-long digit string gives null here, so customAmount falls back to
                // 0 and the pay button stays disabled.
                Long parsed = ListUtils2.toLongOrNull(ListUtils.joinToString(normalized, "", null, null, null, 62), 10);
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
                // The cast runs only after a bounds check, so an empty options list never reaches
                // equals.
                do {
                    if (index >= size) {
                        found = null;
                        break;
                    }
                    found = options.get(index);
                    index++;
                } while (!((PaymentOption) found).id.equals((String) modeState.getValue()));
                PaymentOption selected = (PaymentOption) found;
                // In custom mode the typed amount wins over any option; otherwise a missing option
                // means nothing to pay.
                long payable = custom ? customAmount : selected != null ? selected.amount : 0L;
                boolean belowMin = custom && customAmount < minAmount;
                // A null maxAmount means there is no upper bound, so aboveMax is only ever true
                // when a maximum is given.
                boolean aboveMax = custom && maxAmount != null && customAmount > maxAmount;
                zi2 base = zi2.b;
                // The column takes full width, fills its weight in the scope, scrolls vertically
                // and has 16 of padding.
                cj2 columnModifier = PaddingKt.padding(ScrollModifiers.verticalScroll(pe0.b(scope, tr3.e(base, 1.0F), 1.0F), ScrollModifiers.rememberScrollState(c), true), 16.0F);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new ShapeParams(14.0F, true, new ErrorLog(11)), alignment, c, 6);
                int columnKeyHash = Long.hashCode(c.compoundKeyHash);
                Modifier columnLocals = c.currentCompositionLocalMap();
                cj2 columnMaterialized = CollectionUtils2.materializeModifier(c, columnModifier);
                c.startReusableNode();
                NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
                // On first composition a new node is created; on recomposition the existing node
                // is reused. Each layout block below repeats this same emit-then-set sequence.
                if (c.inserting) {
                    c.createNode(nodeFactory);
                } else {
                    c.useNode();
                }
                ComposerHelpers.set(setMeasurePolicy, c, columnPolicy);
                ComposerHelpers.set(setCompositionLocalMap, c, columnLocals);
                ComposerHelpers.setKeyHash(columnKeyHash, c, setCompositeKeyHash, c);
                ComposerHelpers.set(setModifier, c, columnMaterialized);
                cj2 headerModifier = PaddingKt.padding(ModifierKt.animateSize(tr3.e(base, 1.0F), null, 0L, 3), 20.0F, 18.0F);
                ColumnPolicy headerPolicy = ColumnLayout.measurePolicy(new ShapeParams(2.0F, true, new ErrorLog(11)), alignment, c, 6);
                int headerKeyHash = Long.hashCode(c.compoundKeyHash);
                Modifier headerLocals = c.currentCompositionLocalMap();
                cj2 headerMaterialized = CollectionUtils2.materializeModifier(c, headerModifier);
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode(nodeFactory);
                } else {
                    c.useNode();
                }
                ComposerHelpers.set(setMeasurePolicy, c, headerPolicy);
                ComposerHelpers.set(setCompositionLocalMap, c, headerLocals);
                ComposerHelpers.setKeyHash(headerKeyHash, c, setCompositeKeyHash, c);
                ComposerHelpers.set(setModifier, c, headerMaterialized);
                TextStyles labelStyle = ((ThemeState) c.consume(ThemeKey.LOCAL)).bodyMedium;
                long labelColor = ThemePresets.getCurrentTheme().textSecondary;
                TextComposable.text("\u0645\u0648\u062c\u0648\u062f\u06cc \u0627\u0644\u0627\u0646", null, labelColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, labelStyle, c, 6, 0, 131066);
                Number currentBalance = TimestampStore.current();
                String balanceText = currentBalance != null ? NumberFormatter.formatAmount(currentBalance.longValue()) : "\u2026";
                TextStyles balanceStyle = ((ThemeState) c.consume(ThemeKey.LOCAL)).headlineSmall;
                yd1 weight = yd1.o;
                TextComposable.text(balanceText, null, ThemePresets.getCurrentTheme().textPrimary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, balanceStyle, c, 1572864, 0, 131002);
                c.end(true);
                TextStyles titleStyle = ((ThemeState) c.consume(ThemeKey.LOCAL)).titleMedium;
                long titleColor = ThemePresets.getCurrentTheme().textPrimary;
                TextComposable.text("\u06cc\u06a9 \u0628\u0633\u062a\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646",
                        PaddingKt.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        c, 54, 0, 131064);
                // The banner is shown only when a balance was passed in; both branches open a
                // group so the group structure stays the same either way.
                Number balance = this.balance;
                if (balance == null) {
                    c.startReplaceGroup(-383224087);
                } else {
                    c.startReplaceGroup(-383224086);
                    RememberUtils2.BalanceBanner(balance.longValue(), c, 0);
                }
                c.end(false);
                cj2 optionsModifier = ScrollHelper.withSemantics(tr3.e(base, 1.0F), false, new RoleTransform(4));
                ColumnPolicy optionsPolicy = ColumnLayout.measurePolicy(new ShapeParams(10.0F, true, new ErrorLog(11)), alignment, c, 6);
                int optionsKeyHash = Long.hashCode(c.compoundKeyHash);
                Modifier optionsLocals = c.currentCompositionLocalMap();
                cj2 optionsMaterialized = CollectionUtils2.materializeModifier(c, optionsModifier);
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode(nodeFactory);
                } else {
                    c.useNode();
                }
                ComposerHelpers.set(setMeasurePolicy, c, optionsPolicy);
                ComposerHelpers.set(setCompositionLocalMap, c, optionsLocals);
                ComposerHelpers.setKeyHash(optionsKeyHash, c, setCompositeKeyHash, c);
                ComposerHelpers.set(setModifier, c, optionsMaterialized);
                c.startReplaceGroup(-511100557);
                MutableState selectedIdState = this.selectedIdState;
                int optionCount = options.size();
                for (int i = 0; i < optionCount; i++) {
                    PaymentOption option = (PaymentOption) options.get(i);
                    String title = option.title;
                    String amountLabel = AmountFormat.format(option.amount);
                    boolean featured = option.featured;
                    boolean isSelected = ErrorMapper.objectsEqual((String) modeState.getValue(), option.id);
                    // The select callback is rebuilt when the option changes, so it never keeps an
                    // older option.
                    boolean optionChanged = c.changedInstance(option);
                    Object onSelect = c.rememberedValue();
                    if (optionChanged || onSelect == empty) {
                        onSelect = new ResultLambda(option, modeState, selectedIdState, errorState, 16);
                        c.updateRememberedValue(onSelect);
                    }
                    RememberUtils2.OptionCard(title, "\u0627\u0639\u062a\u0628\u0627\u0631", amountLabel, null, featured, isSelected, (ActionCallback3) onSelect, option.badge, c, 3120, 0);
                }
                c.end(false);
                String rangeText = HashUtils.concat("\u0627\u0632 ", AmountFormat.format(minAmount),
                        maxAmount != null ? " \u062a\u0627 ".concat(AmountFormat.format(maxAmount.longValue())) : "");
                Object onCustom = c.rememberedValue();
                if (onCustom == empty) {
                    onCustom = new ActionLambda(modeState, selectedIdState, errorState, 3);
                    c.updateRememberedValue(onCustom);
                }
                RememberUtils2.OptionCard("\u0645\u0628\u0644\u063a\u0650 \u062f\u0644\u062e\u0648\u0627\u0647", null, rangeText, null, false,
                        custom, (ActionCallback3) onCustom, null, c, 1600566, 128);
                c.end(true);
                if (custom) {
                    c.startReplaceGroup(-381997106);
                    String typedAmount = (String) amountState.getValue();
                    // An empty or zero amount is not marked as an error, even though it is below
                    // the minimum.
                    boolean isError = customAmount > 0L && (belowMin || aboveMax);
                    RepeatedComposable keyboard = new RepeatedComposable(3, 0, 123);
                    ShapeParams fieldShape = ThemePresets.fieldShape;
                    FieldColors fieldColors = ModifierKt.fieldColors(c);
                    cj2 fieldModifier = tr3.e(base, 1.0F);
                    Object onChange = c.rememberedValue();
                    if (onChange == empty) {
                        onChange = new ChangeLambda(1, amountState);
                        c.updateRememberedValue(onChange);
                    }
                    TextInputs.outlinedField(typedAmount, (wf1) onChange, fieldModifier, false, null, ScrollSupport.fieldLabel, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-1933540131, new AmountSlider(customAmount, belowMin, result, aboveMax), c), isError, null, keyboard, null, true,
                            0, 0, null, fieldShape, fieldColors, c, 1573296, 12779904, 0, 1920952);
                    c.end(false);
                } else {
                    c.startReplaceGroup(-380978973);
                    c.end(false);
                }
                String notice = "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u062f\u0631\u06af\u0627\u0647\u0650 \u0628\u0627\u0646\u06a9\u06cc\u0650 \u0632\u0631\u06cc\u0646\u200c\u067e\u0627\u0644\u060c \u062f\u0631 \u067e\u0646\u062c\u0631\u0647\u200c\u0627\u06cc \u062f\u0627\u062e\u0644\u0650 \u0647\u0645\u06cc\u0646 \u0627\u067e. \u0627\u06af\u0631 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646 \u0631\u0648\u0634\u0646 \u0627\u0633\u062a\u060c \u067e\u06cc\u0634 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u062e\u0627\u0645\u0648\u0634\u0634 \u06a9\u0646. "
                        + NumberFormatter.footerNote() + ". " + result.note;
                TextStyles noticeStyle = ((ThemeState) c.consume(ThemeKey.LOCAL)).bodySmall;
                long noticeColor = ThemePresets.getCurrentTheme().textSecondary;
                TextComposable.text(notice, tr3.e(base, 1.0F), noticeColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, noticeStyle, c, 48, 0,
                        130040);
                c.end(true);
                cj2 boxModifier = tr3.e(base, 1.0F);
                cj2 backgroundModifier = ModifierKt.background(ThemePresets.getCurrentTheme().card, boxModifier, ShapeParams.RECTANGLE);
                Object boxAction = c.rememberedValue();
                if (boxAction == empty) {
                    boxAction = new RoleTransform(13);
                    c.updateRememberedValue(boxAction);
                }
                cj2 statusModifier = PaddingKt.padding(ModifierOps.attach(backgroundModifier, (wf1) boxAction), 16.0F, 12.0F);
                ColumnPolicy statusPolicy = ColumnLayout.measurePolicy(new ShapeParams(6.0F, true, new ErrorLog(11)), alignment, c, 6);
                int statusKeyHash = Long.hashCode(c.compoundKeyHash);
                Modifier statusLocals = c.currentCompositionLocalMap();
                cj2 statusMaterialized = CollectionUtils2.materializeModifier(c, statusModifier);
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode(nodeFactory);
                } else {
                    c.useNode();
                }
                ComposerHelpers.set(setMeasurePolicy, c, statusPolicy);
                ComposerHelpers.set(setCompositionLocalMap, c, statusLocals);
                ComposerHelpers.setKeyHash(statusKeyHash, c, setCompositeKeyHash, c);
                ComposerHelpers.set(setModifier, c, statusMaterialized);
                String message = (String) selectedIdState.getValue();
                if (message == null) {
                    c.startReplaceGroup(-306929274);
                    c.end(false);
                } else {
                    c.startReplaceGroup(-306929273);
                    TextStyles messageStyle = ((ThemeState) c.consume(ThemeKey.LOCAL)).bodyMedium;
                    TextComposable.text(message, null, ThemePresets.getCurrentTheme().danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, c, 0, 0,
                            131066);
                    c.end(false);
                }
                MutableState minAmountState = this.minAmountState;
                State loading = this.loadingState;
                // The back button shows only when there is a balance, no minimum is set, a message
                // is present and no check is running.
                if (balance != null && (Long) minAmountState.getValue() == null && (String) selectedIdState.getValue() != null
                        && !(Boolean) loading.getValue()) {
                    c.startReplaceGroup(-702628742);
                    cj2 backModifier = tr3.e(base, 1.0F);
                    ModifierKt.SecondaryButton("\u0628\u0631\u06af\u0631\u062f \u0648 \u0628\u0633\u0627\u0632", this.onSubmit, backModifier, 0L, false, c,
                            390, 24);
                } else {
                    c.startReplaceGroup(-306575718);
                }
                c.end(false);
                if ((Boolean) loading.getValue()) {
                    c.startReplaceGroup(-306542176);
                    TextStyles loadingStyle = ((ThemeState) c.consume(ThemeKey.LOCAL)).bodySmall;
                    TextComposable.text("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u0645\u0648\u062c\u0648\u062f\u06cc\u2026",
                            null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, c, 6, 0, 131066);
                } else {
                    c.startReplaceGroup(-306455686);
                }
                c.end(false);
                MutableState resultStatusState = this.resultStatusState;
                String status = (String) resultStatusState.getValue();
                if (status == null) {
                    c.startReplaceGroup(-306407637);
                    c.end(false);
                } else {
                    c.startReplaceGroup(-306407636);
                    String hint = status.equals("ok")
                            ? "\u067e\u0631\u062f\u0627\u062e\u062a \u062a\u0623\u06cc\u06cc\u062f \u0634\u062f \u0648\u0644\u06cc \u0627\u0639\u062a\u0628\u0627\u0631 \u0647\u0646\u0648\u0632 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u062a \u0646\u0631\u0633\u06cc\u062f\u0647. \u00ab\u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u00bb \u0631\u0627 \u0628\u0632\u0646\u061b \u0627\u06af\u0631 \u062a\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0646\u0631\u0633\u06cc\u062f\u060c \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u06af\u0648."
                            : "\u0627\u06af\u0631 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0631\u062f\u06cc \u0648 \u0645\u0648\u062c\u0648\u062f\u06cc \u0628\u0627\u0644\u0627 \u0646\u0631\u0641\u062a\u060c \u00ab\u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u00bb \u0631\u0627 \u0628\u0632\u0646.";
                    TextStyles hintStyle = ((ThemeState) c.consume(ThemeKey.LOCAL)).bodyMedium;
                    TextComposable.text(hint, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, c, 0, 0, 131066);
                    cj2 rowModifier = tr3.e(base, 1.0F);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new ShapeParams(10.0F, true, new ErrorLog(11)), CompositionKeys.verticalAlignment, c, 6);
                    int rowKeyHash = Long.hashCode(c.compoundKeyHash);
                    Modifier rowLocals = c.currentCompositionLocalMap();
                    cj2 rowMaterialized = CollectionUtils2.materializeModifier(c, rowModifier);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    ComposerHelpers.set(setMeasurePolicy, c, rowPolicy);
                    ComposerHelpers.set(setCompositionLocalMap, c, rowLocals);
                    ComposerHelpers.setKeyHash(rowKeyHash, c, setCompositeKeyHash, c);
                    ComposerHelpers.set(setModifier, c, rowMaterialized);
                    boolean statusChanged = c.changed(status);
                    Object onVerify = c.rememberedValue();
                    if (statusChanged || onVerify == empty) {
                        // The verify callback is rebuilt whenever status changes, so it always
                        // captures the current status.
                        ResultLambda verify = new ResultLambda(status, this.verifyState, resultStatusState, this.verifyAction, 15);
                        c.updateRememberedValue(verify);
                        onVerify = verify;
                    }
                    ActionCallback3 onVerifyClick = (ActionCallback3) onVerify;
                    // The weight of 1.0 is a constant, so this check never fails.
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    ModifierKt.SecondaryButton("\u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646", onVerifyClick,
                            new ClipRadiusElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, false, c, 6, 24);
                    ActionCallback3 secondaryAction = this.secondaryAction;
                    if (secondaryAction != null) {
                        c.startReplaceGroup(870251637);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        ModifierKt.SecondaryButton("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", secondaryAction,
                                new ClipRadiusElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, false, c, 6, 24);
                    } else {
                        c.startReplaceGroup(1208060399);
                    }
                    c.end(false);
                    c.end(true);
                    c.end(false);
                }
                ModifierKt.ErrorText((String) errorState.getValue(), c, 0);
                MutableState openingState = this.openingState;
                String payLabel = ((Boolean) openingState.getValue()).booleanValue()
                        ? "\u062f\u0631 \u062d\u0627\u0644\u0650 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646\u0650 \u062f\u0631\u06af\u0627\u0647\u2026"
                        : "\u067e\u0631\u062f\u0627\u062e\u062a";
                cj2 payModifier = tr3.e(base, 1.0F);
                // Pay is enabled only for a positive amount within bounds, and only while the
                // gateway is not already opening, which blocks a second tap.
                boolean payEnabled = payable > 0L && !belowMin && !aboveMax && !(Boolean) openingState.getValue();
                boolean opening = (Boolean) openingState.getValue();
                an0 coroutineScope = this.navigationController;
                // The pay callback is rebuilt if any captured value changes, including the custom
                // flag and the amount; otherwise it would pay a stale amount.
                boolean payChanged = c.changedInstance(coroutineScope) | c.changedBoolean(custom);
                ApiClient apiClient = this.navigator;
                payChanged = payChanged | c.changedInstance(apiClient) | c.changedLong(customAmount);
                Context context = this.context;
                payChanged = payChanged | c.changedInstance(context);
                Object onPay = c.rememberedValue();
                if (payChanged || onPay == empty) {
                    ClickLambda clickListener = new ClickLambda(coroutineScope, custom, apiClient, customAmount, context, openingState, selectedIdState, errorState,
                            modeState, minAmountState, resultStatusState);
                    c.updateRememberedValue(clickListener);
                    onPay = clickListener;
                }
                ModifierKt.PrimaryButton(payLabel, (ActionCallback3) onPay, payModifier, payEnabled, opening, c, 384, 0);
                if (payable > 0L) {
                    c.startReplaceGroup(-304202482);
                    String payableText = "\u0645\u0628\u0644\u063a\u0650 \u0642\u0627\u0628\u0644\u0650 \u067e\u0631\u062f\u0627\u062e\u062a: "
                            .concat(AmountFormat.format(payable));
                    TextStyles payableStyle = ((ThemeState) c.consume(ThemeKey.LOCAL)).bodySmall;
                    long payableColor = ThemePresets.getCurrentTheme().textSecondary;
                    TextComposable.text(payableText, tr3.e(base, 1.0F), payableColor, 0L, null, null, 0L, new TextAlign(6), 0L, 0, false, 0, 0, payableStyle,
                            c, 48, 0, 130040);
                    c.end(false);
                } else {
                    c.startReplaceGroup(-303865574);
                    c.end(false);
                }
                c.end(true);
            } else {
                c.startReplaceGroup(-1529743885);
                // When there is an error, the spinner is replaced by the error with a retry
                // action; with no error, loading is shown.
                if ((String) errorState.getValue() != null) {
                    isLoading = false;
                }
                String error = (String) errorState.getValue();
                Object onRetryClick = c.rememberedValue();
                if (onRetryClick == empty) {
                    onRetryClick = new RetryLambda(this.onRetry, 27);
                    c.updateRememberedValue(onRetryClick);
                }
                ModifierKt.LoadingOrError(384, (ActionCallback3) onRetryClick, c, error, isLoading);
                c.end(false);
            }
        } else {
            c.skipToGroupEnd();
        }
        return fi4.a;
    }
}
