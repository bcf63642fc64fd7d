package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.MutableState;

// Composable bodies shared by one callback class: 0 = session list, 1 = referral screen, 2 = memory settings.
public final class ReferralContent implements FieldCallback {
    public final int kind;
    public final Object counter;
    public final Object context;
    public final ApiClient sessionState;
    public final CoroutineScope navController;
    public final MutableState isCopied;
    public final MutableState isOffline;
    public final Object statusText;
    public final MutableState codeState;
    public final MutableState codeText;
    public final MutableState referral;
    public final MutableState errorText;

    /**
     * Builds the session-list body (kind 0). Here counter holds the Session, context holds the
     * callbacks and statusText is a plain String label, not a state.
     */
    public ReferralContent(Session counter, SessionCallbacks context, ApiClient sessionState, CoroutineScope navController, String statusText, MutableState referral, MutableState isOffline, MutableState errorText, MutableState isCopied, MutableState codeState, MutableState codeText) {
        this.kind = 0;
        this.counter = counter;
        this.context = context;
        this.sessionState = sessionState;
        this.navController = navController;
        this.statusText = statusText;
        this.referral = referral;
        this.isOffline = isOffline;
        this.errorText = errorText;
        this.isCopied = isCopied;
        this.codeState = codeState;
        this.codeText = codeText;
    }

    /**
     * Builds the referral body (kind 1). Here context is an Android Context, used by the share and
     * copy actions, and statusText is the MutableState holding the status message.
     */
    public ReferralContent(MutableState referral, MutableState isOffline, MutableState errorText, Counter counter, Context context, MutableState isCopied, ApiClient sessionState, CoroutineScope navController, MutableState codeState, MutableState codeText, MutableState statusText) {
        this.kind = 1;
        this.referral = referral;
        this.isOffline = isOffline;
        this.errorText = errorText;
        this.counter = counter;
        this.context = context;
        this.isCopied = isCopied;
        this.sessionState = sessionState;
        this.navController = navController;
        this.codeState = codeState;
        this.codeText = codeText;
        this.statusText = statusText;
    }

    /**
     * Builds the memory-settings body (kind 2). Here context holds the new-item text state and
     * statusText holds the confirm-clear flag, so the field names do not match what they carry.
     */
    public ReferralContent(MutableState referral, MutableState isOffline, MutableState errorText, Counter counter, ApiClient sessionState, CoroutineScope navController, MutableState isCopied, MutableState codeState, MutableState codeText, MutableState context, MutableState statusText) {
        this.kind = 2;
        this.referral = referral;
        this.isOffline = isOffline;
        this.errorText = errorText;
        this.counter = counter;
        this.sessionState = sessionState;
        this.navController = navController;
        this.isCopied = isCopied;
        this.codeState = codeState;
        this.codeText = codeText;
        this.context = context;
        this.statusText = statusText;
    }

    /**
     * Renders the referral screen inside a BoxScope. There are three outcomes. With no data yet,
     * it shows an offline notice or a loading/error view with retry. With data, it shows a
     * scrolling column of cards. Every group opened with b0 or e0 must be closed by a matching
     * q/s/t call on every path, or the composer's group structure breaks.
     */
    private final Object renderContent(Object receiver, Object composerObject, Object changedObject) {
        NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = CompositionKeys.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
        Counter counter = (Counter) this.counter;
        Context context = (Context) this.context;
        MutableState statusText = (MutableState) this.statusText;
        BoxScope scope = (BoxScope) receiver;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        HorizontalAlignment horizontalStart = HorizontalAlignment.START;
        scope.getClass();
        // skipped when the inputs did not change
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            MutableState referral = this.referral;
            ReferralInfo value = (ReferralInfo) referral.getValue();
            ColorScheme base = ColorScheme.b;
            MutableState errorText = this.errorText;
            EmptyMarker empty = DefaultSpecHolder.instance;
            // A null referral means the data has not arrived. Only after it is non-null can the
            // fields of value be read.
            if (value == null) {
                composer.startReplaceGroup(-1911774123);
                // The offline flag is checked only while data is missing, so an offline notice
                // never replaces a referral that has already loaded.
                if ((Boolean) this.isOffline.getValue()) {
                    composer.startReplaceGroup(-1911739682);
                    long textColor = ThemePresets.getCurrentTheme().textSecondary;
                    TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyLarge;
                    TextComposable.text("\u062f\u0639\u0648\u062a \u0627\u0632 \u062f\u0648\u0633\u062a\u0627\u0646 \u0641\u0639\u0644\u0627\u064b \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a.",
                            PaddingKt.padding(base, 16.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1911584930);
                    // A null error means the request is still in flight, so the view shows
                    // loading. A non-null error shows that message with a retry button instead.
                    boolean loading = (String) errorText.getValue() == null;
                    String error = (String) errorText.getValue();
                    // P reads the value remembered in this slot, and it equals empty only on first
                    // composition. The retry action is then created once with code 21 and stored
                    // with k0, so later passes reuse the same instance.
                    Object retry = composer.rememberedValue();
                    if (retry == empty) {
                        retry = new CounterAction(counter, 21);
                        composer.updateRememberedValue(retry);
                    }
                    ModifierKt.loadError(384, (ActionCallback3) retry, composer, error, loading);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                double rewardPercent = value.rewardPercent;
                // An empty group is opened and closed at once. This keeps the group sequence the
                // same shape as in the null branch, so the composer can match groups across
                // recompositions.
                composer.startReplaceGroup(-1911449305);
                composer.end(false);
                // The column fills the width, scrolls vertically and has 16 of padding. The scroll
                // state is remembered, so the scroll position survives recomposition.
                Modifier columnModifier = PaddingKt.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(base, 1.0F), ScrollModifiers.rememberScrollState(composer), true), 16.0F);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(14.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = CollectionUtils2.materializeModifier(composer, columnModifier);
                UiNodeFactory.instance.getClass();
                // This opens a layout node. When the composer is inserting, a new node is created
                // from the factory. Otherwise the existing node is reused through n0, and the set
                // calls below update it in place.
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                NodeFactory factory = LayoutNode.CONSTRUCTOR;
                if (inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The node is updated in a fixed order: measure policy, locals, composite key
                // hash, then modifier. The modifier was materialized against the composer before
                // the node was opened.
                ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodes.set(setLocalMap, composer, localMap);
                ComposerHelpers.setKeyHash(hashCode, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, materialized);
                // The percentage is formatted once for the headline. The description below formats
                // the same value again through rewardText.
                String percentText = UiText.formatPercent(rewardPercent);
                Modifier cardModifier = PaddingKt.padding(ModifierKt.card(SizeModifiers.fillMaxWidth(base, 1.0F), null, 0L, 3), 18.0F);
                ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                int cardHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap cardLocals = composer.currentCompositionLocalMap();
                Modifier cardMaterialized = CollectionUtils2.materializeModifier(composer, cardModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, cardPolicy);
                ComposeNodes.set(setLocalMap, composer, cardLocals);
                ComposerHelpers.setKeyHash(cardHash, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, cardMaterialized);
                String headline = "\u0627\u0632 \u0647\u0631 \u062e\u0631\u06cc\u062f\u0650 \u062f\u0648\u0633\u062a\u062a "
                        + percentText + "\u066a \u0627\u0639\u062a\u0628\u0627\u0631 \u0628\u06af\u06cc\u0631";
                LocalKey strings = ThemeKey.LOCAL;
                TextStyle titleStyle = ((ThemeState) composer.consume(strings)).titleMedium;
                TextComposable.text(headline, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                StringBuilder builder = new StringBuilder();
                String rewardText = UiText.formatPercent(rewardPercent);
                // A first-purchase-only referral gets a single sentence that ends in its own
                // period. The other branch may add a day limit first, and then appends the period
                // separately.
                if (value.firstPurchaseOnly) {
                    builder.append("\u0648\u0642\u062a\u06cc \u062f\u0648\u0633\u062a\u06cc \u06a9\u0647 \u062f\u0639\u0648\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc \u0627\u0648\u0644\u06cc\u0646 \u0628\u0627\u0631 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u0634 \u0631\u0627 \u0634\u0627\u0631\u0698 \u06a9\u0646\u062f \u06cc\u0627 \u067e\u0644\u0646 \u0628\u062e\u0631\u062f\u060c "
                            + rewardText
                            + " \u062f\u0631\u0635\u062f\u0650 \u0645\u0628\u0644\u063a\u0634 \u0628\u0647\u200c\u0635\u0648\u0631\u062a\u0650 \u0627\u0639\u062a\u0628\u0627\u0631 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u0650 \u062a\u0648 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.");
                } else {
                    builder.append("\u0647\u0631 \u0628\u0627\u0631 \u06a9\u0647 \u062f\u0648\u0633\u062a\u06cc \u06a9\u0647 \u062f\u0639\u0648\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644\u0634 \u0631\u0627 \u0634\u0627\u0631\u0698 \u06a9\u0646\u062f \u06cc\u0627 \u067e\u0644\u0646 \u0628\u062e\u0631\u062f\u060c "
                            + rewardText
                            + " \u062f\u0631\u0635\u062f\u0650 \u0645\u0628\u0644\u063a\u0634 \u0628\u0647\u200c\u0635\u0648\u0631\u062a\u0650 \u0627\u0639\u062a\u0628\u0627\u0631 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u0650 \u062a\u0648 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f");
                    int rewardDays = value.rewardDays;
                    // The day clause is appended only for a positive rewardDays. For example, 30
                    // yields a clause with the digits localized, while 0 or a negative value adds
                    // nothing before the period.
                    if (rewardDays > 0) {
                        builder.append("\u061b \u062a\u0627 " + Digits.localize(String.valueOf(rewardDays))
                                + " \u0631\u0648\u0632 \u0628\u0639\u062f \u0627\u0632 \u062b\u0628\u062a\u200c\u0646\u0627\u0645\u0634");
                    }
                    builder.append(".");
                }
                double friendBonus = value.friendBonusPercent;
                // The friend bonus sentence is added only when the bonus is strictly above zero. A
                // bonus of 0.0 leaves the description with just the reward sentence.
                if (friendBonus > 0.0) {
                    builder.append(" \u062f\u0648\u0633\u062a\u062a \u0647\u0645 \u062f\u0631 \u0627\u0648\u0644\u06cc\u0646 \u062e\u0631\u06cc\u062f\u0634 "
                            + UiText.formatPercent(friendBonus)
                            + "\u066a \u0627\u0639\u062a\u0628\u0627\u0631\u0650 \u0647\u062f\u06cc\u0647 \u0645\u06cc\u200c\u06af\u06cc\u0631\u062f.");
                }
                String description = builder.toString();
                TextStyle bodyStyle = ((ThemeState) composer.consume(strings)).bodyMedium;
                TextComposable.text(description, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                TextStyle labelStyle = ((ThemeState) composer.consume(strings)).labelLarge;
                long labelColor = ThemePresets.getCurrentTheme().textSecondary;
                TextComposable.text("\u06a9\u062f\u0650 \u062a\u0648", ShapeKt.paddingSides(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), labelColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 131064);
                String code = value.code;
                // The code text uses the headline style with the code font applied through copy.
                // The bitmask argument tells copy which of the passed fields replace the
                // originals.
                TextStyle codeStyle = TextStyle.copy(((ThemeState) composer.consume(strings)).headlineSmall, 0L, 0L, FontStyles.code, null, 0L, null, null, 0, 1, 0L, null, 16711675);
                long codeColor = ThemePresets.getCurrentTheme().highlight;
                TextComposable.text(code, SizeModifiers.fillMaxWidth(base, 1.0F), codeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, 48, 0, 131064);
                SpacedArrangement rowArrangement = new SpacedArrangement(10.0F, true, new AlignFunction(11));
                VerticalAlignment verticalTop = VerticalAlignment.TOP;
                RowPolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, verticalTop, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = CollectionUtils2.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodes.set(setLocalMap, composer, rowLocals);
                ComposerHelpers.setKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, rowMaterialized);
                // The share action captures the context and the referral value. It is rebuilt
                // whenever either one changes identity, so sharing always uses the current code
                // and never a stale one.
                boolean shareChanged = composer.changedInstance(context) | composer.changedInstance(value);
                Object share = composer.rememberedValue();
                if (shareChanged || share == empty) {
                    share = new ContextAction(8, context, value);
                    composer.updateRememberedValue(share);
                }
                ActionCallback3 onShare = (ActionCallback3) share;
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                ModifierKt.primaryButton("\u0641\u0631\u0633\u062a\u0627\u062f\u0646 \u0628\u0631\u0627\u06cc \u062f\u0648\u0633\u062a",
                        onShare, rowScope.weight(base, 1.0F, true), false, false, composer, 6, 24);
                // The copy button label depends on isCopied. The copy action receives that state
                // so it can flip the label after copying.
                MutableState isCopied = this.isCopied;
                String copyLabel = ((Boolean) isCopied.getValue()).booleanValue() ? "\u06a9\u067e\u06cc \u0634\u062f"
                        : "\u06a9\u067e\u06cc\u0650 \u06a9\u062f";
                // Like the share action, the copy action is keyed on both the context and the
                // value, because it needs the code from the current referral.
                boolean copyChanged = composer.changedInstance(context) | composer.changedInstance(value);
                Object copy = composer.rememberedValue();
                if (copyChanged || copy == empty) {
                    copy = new ContextStateAction(context, value, isCopied, 17);
                    composer.updateRememberedValue(copy);
                }
                ModifierKt.secondaryButton(copyLabel, (ActionCallback3) copy, rowScope.weight(base, 1.0F, true), 0L, false, composer, 0, 24);
                // The first q(true) closes the button row and the second closes the headline card.
                // The stats row that follows is a sibling of the card inside the outer column.
                composer.end(true);
                composer.end(true);
                RowPolicy statsPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(11)), verticalTop, composer, 6);
                int statsHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap statsLocals = composer.currentCompositionLocalMap();
                Modifier statsMaterialized = CollectionUtils2.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, statsPolicy);
                ComposeNodes.set(setLocalMap, composer, statsLocals);
                ComposerHelpers.setKeyHash(statsHash, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, statsMaterialized);
                // Both tile counts are converted to strings and their digits localized. Each tile
                // takes weight 1, so the two split the row equally.
                UiText.statTile("\u062f\u0639\u0648\u062a\u200c\u0634\u062f\u0647", Digits.localize(String.valueOf(value.invitedCount)),
                        rowScope.weight(base, 1.0F, true), composer, 6);
                UiText.statTile("\u062e\u0631\u06cc\u062f \u06a9\u0631\u062f\u0646\u062f", Digits.localize(String.valueOf(value.purchasedCount)),
                        rowScope.weight(base, 1.0F, true), composer, 6);
                // This closes the stats row. The earned-credit tile that follows spans the full
                // width on its own line.
                composer.end(true);
                UiText.statTile("\u0627\u0639\u062a\u0628\u0627\u0631\u06cc \u06a9\u0647 \u06af\u0631\u0641\u062a\u0647\u200c\u0627\u06cc",
                        MoneyFormat.format(value.earnedCredit), SizeModifiers.fillMaxWidth(base, 1.0F), composer, 390);
                Modifier stepsModifier = PaddingKt.padding(ModifierKt.card(SizeModifiers.fillMaxWidth(base, 1.0F), null, 0L, 3), 18.0F);
                ColumnPolicy stepsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                int stepsHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap stepsLocals = composer.currentCompositionLocalMap();
                Modifier stepsMaterialized = CollectionUtils2.materializeModifier(composer, stepsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, stepsPolicy);
                ComposeNodes.set(setLocalMap, composer, stepsLocals);
                ComposerHelpers.setKeyHash(stepsHash, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, stepsMaterialized);
                TextStyle sectionStyle = ((ThemeState) composer.consume(strings)).titleMedium;
                TextComposable.text("\u0686\u0637\u0648\u0631 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u06a9\u0646\u062f", null,
                        ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 6, 0, 131066);
                // A separate group wraps the steps loop. The number of emitted children then lives
                // inside one group, and the composer can track it as a unit.
                composer.startReplaceGroup(-5442834);
                Iterator iterator = CommonUtils.listOf(new String[]{"\u06a9\u062f\u062a \u0631\u0627 \u0628\u0631\u0627\u06cc \u062f\u0648\u0633\u062a\u062a \u0628\u0641\u0631\u0633\u062a.",
                        "\u062f\u0648\u0633\u062a\u062a \u0622\u0644\u0641\u0627 \u0631\u0627 \u0646\u0635\u0628 \u0645\u06cc\u200c\u06a9\u0646\u062f \u0648 \u0645\u0648\u0642\u0639\u0650 \u0648\u0631\u0648\u062f\u060c \u062f\u0631 \u00ab\u06a9\u062f\u0650 \u0645\u0639\u0631\u0641\u06cc \u062f\u0627\u0631\u06cc\u061f\u00bb \u06a9\u062f\u062a \u0631\u0627 \u0645\u06cc\u200c\u0632\u0646\u062f.",
                        "\u0647\u0631 \u062e\u0631\u06cc\u062f\u06cc \u06a9\u0647 \u062d\u0633\u0627\u0628 \u0634\u0648\u062f\u060c \u0627\u0639\u062a\u0628\u0627\u0631\u0634 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u062a \u0645\u06cc\u200c\u0622\u06cc\u062f \u0648 \u062e\u0628\u0631\u0634 \u0631\u0627 \u0645\u06cc\u200c\u06af\u06cc\u0631\u06cc."})
                        .iterator();
                // The steps are numbered from 1. The first string becomes "1. " plus its text, and
                // number is carried back into index.
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int number = index + 1;
                    // index overflow guard of the indexed loop
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    String step = (String) item;
                    String line = Strings.concat(Digits.localize(String.valueOf(number)), ". ", step);
                    TextStyle stepStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium;
                    TextComposable.text(line, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, stepStyle, composer, 0, 0, 131066);
                    index = number;
                }
                // This closes the steps group. The caption that follows is the last child of the
                // steps card, and the q(true) after it closes the card.
                composer.end(false);
                LocalKey stringsLocal = ThemeKey.LOCAL;
                TextStyle noteStyle = ((ThemeState) composer.consume(stringsLocal)).bodySmall;
                TextComposable.text("\u067e\u0627\u062f\u0627\u0634 \u0627\u0639\u062a\u0628\u0627\u0631\u0650 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0627\u0633\u062a \u0648 \u0645\u062b\u0644\u0650 \u0634\u0627\u0631\u0698\u0650 \u0645\u0639\u0645\u0648\u0644\u06cc \u062a\u0627\u0631\u06cc\u062e\u0650 \u0627\u0646\u0642\u0636\u0627 \u062f\u0627\u0631\u062f\u061b \u0646\u0642\u062f \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.",
                        null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                composer.end(true);
                MutableState status;
                // The redeem card is drawn only when the referral allows entering a code. Both
                // branches open and close a group so the slot structure stays balanced. Either
                // way, status ends up pointing at the status-text state that is read after the
                // card.
                if (value.canRedeemCode) {
                    composer.startReplaceGroup(2123954011);
                    Modifier redeemModifier = PaddingKt.padding(ModifierKt.card(SizeModifiers.fillMaxWidth(base, 1.0F), null, 0L, 3), 18.0F);
                    ColumnPolicy redeemPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                    int redeemHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap redeemLocals = composer.currentCompositionLocalMap();
                    Modifier redeemMaterialized = CollectionUtils2.materializeModifier(composer, redeemModifier);
                    UiNodeFactory.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, redeemPolicy);
                    ComposeNodes.set(setLocalMap, composer, redeemLocals);
                    ComposerHelpers.setKeyHash(redeemHash, composer, setCompositeKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, redeemMaterialized);
                    TextStyle redeemTitleStyle = ((ThemeState) composer.consume(stringsLocal)).titleMedium;
                    TextComposable.text("\u06a9\u0633\u06cc \u062a\u0648 \u0631\u0627 \u062f\u0639\u0648\u062a \u06a9\u0631\u062f\u0647\u061f",
                            null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, redeemTitleStyle, composer, 6, 0, 131066);
                    TextStyle redeemHintStyle = ((ThemeState) composer.consume(stringsLocal)).bodySmall;
                    TextComposable.text("\u0627\u06af\u0631 \u0645\u0648\u0642\u0639\u0650 \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u06a9\u062f \u0631\u0627 \u0646\u0632\u062f\u0647\u200c\u0627\u06cc\u060c \u0627\u06cc\u0646\u200c\u062c\u0627 \u0628\u0646\u0648\u06cc\u0633 \u062a\u0627 \u062f\u0648\u0633\u062a\u062a \u0647\u0645 \u067e\u0627\u062f\u0627\u0634 \u0628\u06af\u06cc\u0631\u062f\u061b \u062a\u0627 \u06f7 \u0631\u0648\u0632 \u0628\u0639\u062f \u0627\u0632 \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0648 \u067e\u06cc\u0634 \u0627\u0632 \u0627\u0648\u0644\u06cc\u0646 \u062e\u0631\u06cc\u062f.",
                            null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, redeemHintStyle, composer, 6, 0, 131066);
                    MutableState codeState = this.codeState;
                    String enteredCode = (String) codeState.getValue();
                    FieldShape fieldShape = AppTheme.fieldShape;
                    FieldColors fieldColors = ModifierKt.fieldColors(composer);
                    TextStyle inputStyle = TextStyle.copy(((ThemeState) composer.consume(stringsLocal)).bodyLarge, 0L, 0L, null, null, 0L, null, null, 0, 1, 0L, null, 16711679);
                    KeyboardConfig keyboard = new KeyboardConfig(0, 0, 124);
                    Modifier inputModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    Object onCodeChange = composer.rememberedValue();
                    // The text setter only writes into codeState and does not depend on changing
                    // inputs. It is therefore created once and never rebuilt.
                    if (onCodeChange == empty) {
                        onCodeChange = new StateSetter(0, codeState);
                        composer.updateRememberedValue(onCodeChange);
                    }
                    InputField.outlined(enteredCode, (ValueCallback) onCodeChange, inputModifier, false, inputStyle, CodeFieldLabels.label, null, null, null, null, false, null, keyboard, null, true,
                            0, 0, null, fieldShape, fieldColors, composer, 1573296, 12779520, 0, 1933208);
                    // The submit button is enabled only for a code of at least three characters.
                    // For example, "AB" (length 2) keeps it disabled and "ABC" enables it. The
                    // length is read from the state, not the remembered field value.
                    boolean codeLongEnough = ((String) codeState.getValue()).length() >= 3;
                    MutableState codeText = this.codeText;
                    // codeText holds a Boolean here and is passed to the button as the submitting
                    // flag. While it is true, the button shows progress.
                    boolean submitting = (Boolean) codeText.getValue();
                    Modifier submitModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    ApiClient apiClient = this.sessionState;
                    boolean apiChanged = composer.changedInstance(apiClient);
                    CoroutineScope coroutineScope = this.navController;
                    boolean submitChanged = apiChanged | composer.changedInstance(coroutineScope);
                    Object submit = composer.rememberedValue();
                    // The submit action is rebuilt only when the API client or the coroutine scope
                    // changes. The states it receives are stable objects, so they are not keys.
                    // The status state is assigned on both paths so it is defined afterwards.
                    if (!submitChanged && submit != empty) {
                        status = statusText;
                    } else {
                        SubmitAction action = new SubmitAction(apiClient, codeText, errorText, coroutineScope, codeState, referral, status = statusText, 3);
                        composer.updateRememberedValue(action);
                        submit = action;
                    }
                    ModifierKt.primaryButton("\u062b\u0628\u062a\u0650 \u06a9\u062f", (ActionCallback3) submit, submitModifier, codeLongEnough, submitting, composer, 390, 0);
                    composer.end(true);
                    composer.end(false);
                } else {
                    status = statusText;
                    composer.startReplaceGroup(2126035537);
                    composer.end(false);
                }
                String statusMessage = (String) status.getValue();
                // A null status message draws nothing. The two group keys differ by one so the
                // composer can tell the shown and hidden cases apart.
                if (statusMessage == null) {
                    composer.startReplaceGroup(2126058879);
                } else {
                    composer.startReplaceGroup(2126058880);
                    TextComposable.text(statusMessage, null, ThemePresets.getCurrentTheme().danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composer.consume(stringsLocal)).bodyMedium, composer,
                            0, 0, 131066);
                }
                composer.end(false);
                // The error line is shown after the status text, below the cards, and also covers
                // errors raised by the submit action.
                ModifierKt.errorMessage((String) errorText.getValue(), composer, 0);
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = DefaultSpecHolder.instance;
        NodeFactory factory = LayoutNode.CONSTRUCTOR;
        Object statusText = this.statusText;
        Object context = this.context;
        Object counter = this.counter;
        ColorScheme base = ColorScheme.b;
        switch (kind) {
            case 0:
                {
                    Session session = (Session) counter;
                    SessionCallbacks callbacks = (SessionCallbacks) context;
                    String label = (String) statusText;
                    ComposeOwner owner = (ComposeOwner) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    owner.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // For kind 0, referral holds a Boolean loading flag. While it is true,
                        // only a padded, centered loading indicator is drawn, and the list is not.
                        if ((Boolean) this.referral.getValue()) {
                            composer.startReplaceGroup(625909930);
                            Modifier boxModifier = ShapeKt.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 40.0F, 0.0F, 0.0F, 13);
                            BoxPolicy boxPolicy = BoxLayout.measurePolicy(StateKeys.contentAlignment, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = CollectionUtils2.materializeModifier(composer, boxModifier);
                            UiNodeFactory.instance.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.set(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
                            ComposeNodes.set(CompositionKeys.SET_LOCAL_MAP, composer, localMap);
                            // This path sets the composite key hash directly and then calls reuse,
                            // instead of using the setCompositeKey helper the other nodes use.
                            // Both paths still set it before the modifier.
                            Integer integer = hashCode;
                            ComposeNodes.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, integer);
                            ComposeNodes.reuse(composer);
                            ComposeNodes.set(CompositionKeys.SET_MODIFIER, composer, materialized);
                            ModifierKt.loadingIndicator(null, 0L, composer, 0, 3);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(626064093);
                            ArrayList items = session.items;
                            boolean callbacksChanged = composer.changedInstance(callbacks);
                            ApiClient apiClient = this.sessionState;
                            boolean apiChanged = callbacksChanged | composer.changedInstance(apiClient);
                            CoroutineScope coroutineScope = this.navController;
                            // The item-click action is keyed on the callbacks, the API client, the
                            // scope and the label. The label is compared by equality through g,
                            // not by identity, so an equal new string does not rebuild it.
                            boolean anyChanged = apiChanged | composer.changedInstance(coroutineScope) | composer.changed(label);
                            Object onItem = composer.rememberedValue();
                            if (anyChanged || onItem == empty) {
                                ItemClickAction action = new ItemClickAction(callbacks, apiClient, this.isOffline, this.errorText, this.isCopied, this.codeState, coroutineScope, label, 0);
                                composer.updateRememberedValue(action);
                                onItem = action;
                            }
                            ValueCallback onItemClick = (ValueCallback) onItem;
                            ActionCallback3 onLoadMore;
                            // The load-more action exists only while the session reports more
                            // items. A null onLoadMore tells the list not to offer loading more.
                            // Each branch has its own group key.
                            if (session.hasMore) {
                                composer.startReplaceGroup(626164905);
                                Object more = composer.rememberedValue();
                                if (more == empty) {
                                    // The load-more action only touches codeText, so it is created
                                    // once and remembered for the life of the slot.
                                    more = new StateAction(14, this.codeText);
                                    composer.updateRememberedValue(more);
                                }
                                onLoadMore = (ActionCallback3) more;
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(626193114);
                                composer.end(false);
                                onLoadMore = null;
                            }
                            SessionList.render(items, onItemClick, onLoadMore, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                return renderContent(receiver, composerObject, changedObject);
            default:
                {
                    NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
                    NodeSetter setCompositeKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocalMap = CompositionKeys.SET_LOCAL_MAP;
                    NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
                    Counter counterRef = (Counter) counter;
                    MutableState newItemState = (MutableState) context;
                    MutableState confirmClear = (MutableState) statusText;
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    VerticalAlignment verticalTop = VerticalAlignment.TOP;
                    HorizontalAlignment horizontalStart = HorizontalAlignment.START;
                    scope.getClass();
                    // Memory settings have three outcomes. When memory is disabled, a notice
                    // replaces everything. Without data, a loading/error view with retry is shown.
                    // Otherwise a scrolling column of cards is drawn.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        MutableState referral = this.referral;
                        MemoryInfo value = (MemoryInfo) referral.getValue();
                        // Unlike the referral screen, the offline check comes before the null
                        // check here. The notice is shown even when memory data is already loaded.
                        if ((Boolean) this.isOffline.getValue()) {
                            composer.startReplaceGroup(-126458532);
                            TextStyle offlineStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyLarge;
                            long offlineColor = ThemePresets.getCurrentTheme().textSecondary;
                            TextComposable.text("\u062d\u0627\u0641\u0638\u0647 \u0641\u0639\u0644\u0627\u064b \u0631\u0648\u06cc \u0622\u0644\u0641\u0627 \u0631\u0648\u0634\u0646 \u0646\u06cc\u0633\u062a.",
                                    PaddingKt.padding(base, 24.0F), offlineColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, offlineStyle, composer, 54, 0,
                                    131064);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-126232697);
                            // An empty group keeps the non-offline path the same group shape as
                            // the offline path.
                            composer.end(false);
                            MutableState errorText = this.errorText;
                            if (value == null) {
                                composer.startReplaceGroup(-126205107);
                                boolean loading = (String) errorText.getValue() == null;
                                String error = (String) errorText.getValue();
                                Object retry = composer.rememberedValue();
                                if (retry == empty) {
                                    // The retry action is created once with code 22. The referral
                                    // screen uses 21 on the same Counter type.
                                    retry = new CounterAction(counterRef, 22);
                                    composer.updateRememberedValue(retry);
                                }
                                ModifierKt.loadError(384, (ActionCallback3) retry, composer, error, loading);
                                composer.end(false);
                            } else {
                                ArrayList suggestions = value.suggestions;
                                int maxItems = value.maxItems;
                                ArrayList items = value.items;
                                composer.startReplaceGroup(-126087865);
                                composer.end(false);
                                // Padding is 16 horizontally and 8 vertically, unlike the uniform
                                // 16 of the referral column.
                                Modifier columnModifier = PaddingKt.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(base, 1.0F), ScrollModifiers.rememberScrollState(composer), true), 16.0F, 8.0F);
                                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(14.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                                int hashCode = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap localMap = composer.currentCompositionLocalMap();
                                Modifier materialized = CollectionUtils2.materializeModifier(composer, columnModifier);
                                UiNodeFactory.instance.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                                ComposeNodes.set(setLocalMap, composer, localMap);
                                ComposerHelpers.setKeyHash(hashCode, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, materialized);
                                Modifier toggleCardModifier = PaddingKt.padding(ModifierKt.card(SizeModifiers.fillMaxWidth(base, 1.0F), null, 0L, 3), 16.0F);
                                VerticalAlignment verticalCenter = VerticalAlignment.CENTER_VERTICALLY;
                                HorizontalArrangement spaceBetween = HorizontalArrangement.SPACE_BETWEEN;
                                RowPolicy toggleRowPolicy = RowLayout.measurePolicy(spaceBetween, verticalCenter, composer, 48);
                                int toggleHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap toggleLocals = composer.currentCompositionLocalMap();
                                Modifier toggleMaterialized = CollectionUtils2.materializeModifier(composer, toggleCardModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, toggleRowPolicy);
                                ComposeNodes.set(setLocalMap, composer, toggleLocals);
                                ComposerHelpers.setKeyHash(toggleHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, toggleMaterialized);
                                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                                // The text column takes the remaining width and keeps 12 of end
                                // padding, so the switch at the row's end always has room.
                                Modifier textColumnModifier = ShapeKt.paddingSides(rowScope.weight(base, 1.0F, true), 0.0F, 0.0F, 12.0F, 0.0F, 11);
                                ColumnPolicy textColumnPolicy = ColumnLayout.measurePolicy(VerticalArrangement.TOP, horizontalStart, composer, 0);
                                int textHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap textLocals = composer.currentCompositionLocalMap();
                                Modifier textMaterialized = CollectionUtils2.materializeModifier(composer, textColumnModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, textColumnPolicy);
                                ComposeNodes.set(setLocalMap, composer, textLocals);
                                ComposerHelpers.setKeyHash(textHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, textMaterialized);
                                TextStyle toggleTitleStyle = UiText.typography(composer).sectionTitle;
                                TextComposable.text("\u062d\u0627\u0641\u0638\u0647 \u0631\u0648\u0634\u0646 \u0628\u0627\u0634\u062f",
                                        null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, toggleTitleStyle, composer, 6, 0,
                                        131066);
                                TextStyle toggleHintStyle = UiText.typography(composer).caption;
                                TextComposable.text("\u062f\u0633\u062a\u06cc\u0627\u0631 \u062f\u0631 \u062c\u0648\u0627\u0628\u200c\u0647\u0627\u06cc\u0634 \u0627\u0632 \u0686\u06cc\u0632\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0627\u06cc\u0646\u200c\u062c\u0627 \u0646\u06af\u0647 \u062f\u0627\u0634\u062a\u0647\u200c\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u062f. \u062f\u0631 \u06af\u0641\u062a\u06af\u0648\u06cc \u0645\u0648\u0642\u062a \u0648 \u06af\u0641\u062a\u06af\u0648\u06cc\u06cc \u06a9\u0647 \u00ab\u0628\u0647 \u062e\u0627\u0637\u0631 \u0646\u0633\u067e\u0627\u0631\u00bb \u062f\u0627\u0631\u062f\u060c \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.",
                                        null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, toggleHintStyle, composer, 6, 0,
                                        131066);
                                composer.end(true);
                                boolean enabled = value.enabled;
                                MutableState busy = this.isCopied;
                                // The switch can be toggled only while no request is running.
                                // isCopied acts as the busy flag for this screen.
                                boolean notBusy = !ComposeNodes.isTrue(busy);
                                long accent = ThemePresets.getCurrentTheme().accent;
                                int switchFlags = SwitchStyles.flags;
                                SwitchColorSet switchColors = SwitchColorsFactory.colors(SwitchStyles.defaults, accent, ThemePresets.getCurrentTheme().surfaceAlt, ThemePresets.getCurrentTheme().border, composer, 65436);
                                ApiClient apiClient = this.sessionState;
                                boolean apiChanged = composer.changedInstance(apiClient);
                                CoroutineScope coroutineScope = this.navController;
                                boolean toggleChanged = apiChanged | composer.changedInstance(coroutineScope);
                                Object onToggle = composer.rememberedValue();
                                MutableState codeState = this.codeState;
                                MutableState statusState;
                                MutableState busyState;
                                MutableState errorState;
                                // The toggle action is rebuilt only when the API client or the
                                // scope changes. The local aliases are assigned on both paths,
                                // because the save, item and clear actions further down reuse
                                // them.
                                if (!toggleChanged && onToggle != empty) {
                                    statusState = codeState;
                                    busyState = busy;
                                    errorState = errorText;
                                } else {
                                    MutableState referralState;
                                    onToggle = new ToggleAction(coroutineScope, apiClient, busyState = busy, errorState = errorText, statusState = codeState, referralState = referral, 3);
                                    referral = referralState;
                                    composer.updateRememberedValue(onToggle);
                                }
                                // The switch shows value.enabled from the last loaded data, not a
                                // local state. It changes only after the toggle action updates
                                // referral.
                                ToggleSwitch.render(enabled, (ValueCallback) onToggle, null, notBusy, switchColors, composer, 0, 76);
                                composer.end(true);
                                Modifier aboutCardModifier = PaddingKt.padding(ModifierKt.card(SizeModifiers.fillMaxWidth(base, 1.0F), null, 0L, 3), 16.0F);
                                ColumnPolicy aboutPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                                int aboutHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap aboutLocals = composer.currentCompositionLocalMap();
                                Modifier aboutMaterialized = CollectionUtils2.materializeModifier(composer, aboutCardModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, aboutPolicy);
                                ComposeNodes.set(setLocalMap, composer, aboutLocals);
                                ComposerHelpers.setKeyHash(aboutHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, aboutMaterialized);
                                TextStyle aboutTitleStyle = UiText.typography(composer).sectionTitle;
                                TextComposable.text("\u062f\u0631\u0628\u0627\u0631\u0647\u200c\u06cc \u0645\u0646", null, ThemePresets.getCurrentTheme().textPrimary,
                                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, aboutTitleStyle, composer, 6, 0, 131066);
                                TextStyle aboutHintStyle = UiText.typography(composer).caption;
                                TextComposable.text("\u06a9\u0627\u0631\u062a\u060c \u0639\u0644\u0627\u0642\u0647\u200c\u0647\u0627\u06cc\u062a \u0648 \u0627\u06cc\u0646\u200c\u06a9\u0647 \u062c\u0648\u0627\u0628\u200c\u0647\u0627 \u0686\u0637\u0648\u0631 \u0628\u0627\u0634\u062f. \u0627\u06cc\u0646 \u0645\u062a\u0646 \u0647\u0645\u06cc\u0634\u0647 \u0628\u0647 \u062f\u0633\u062a\u06cc\u0627\u0631 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u060c \u062d\u062a\u06cc \u0648\u0642\u062a\u06cc \u062d\u0627\u0641\u0638\u0647 \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a\u061b \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646\u200c\u06a9\u0647 \u0646\u0631\u0648\u062f\u060c \u062e\u0627\u0644\u06cc\u200c\u0627\u0634 \u06a9\u0646.",
                                        null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, aboutHintStyle, composer, 6, 0,
                                        131066);
                                MutableState codeText = this.codeText;
                                String aboutText = (String) codeText.getValue();
                                FieldShape fieldShape = AppTheme.fieldShape;
                                FieldColors fieldColors = ModifierKt.fieldColors(composer);
                                Modifier aboutFieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                                // The about-text change handler captures value, so it is rebuilt
                                // whenever a new MemoryInfo arrives. The input field is limited to
                                // between 3 and 8 lines.
                                boolean valueChanged = composer.changedInstance(value);
                                Object onAboutChange = composer.rememberedValue();
                                if (valueChanged || onAboutChange == empty) {
                                    onAboutChange = new MemoryTextChange(value, codeText, 0);
                                    composer.updateRememberedValue(onAboutChange);
                                }
                                InputField.outlined(aboutText, (ValueCallback) onAboutChange, aboutFieldModifier, false, null, null, MemoryPlaceholders.aboutMe, null, null, null, false, null,
                                        null, null, false, 8, 3, null, fieldShape, fieldColors, composer, 12583296, 905969664, 0, 1310584);
                                RowPolicy counterRowPolicy = RowLayout.measurePolicy(spaceBetween, verticalCenter, composer, 48);
                                int counterHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap counterLocals = composer.currentCompositionLocalMap();
                                Modifier counterMaterialized = CollectionUtils2.materializeModifier(composer, base);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, counterRowPolicy);
                                ComposeNodes.set(setLocalMap, composer, counterLocals);
                                ComposerHelpers.setKeyHash(counterHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, counterMaterialized);
                                // The counter shows the current length against
                                // value.maxAboutLength with localized digits. For example, 42
                                // characters with a limit of 500 gives "42 ... 500" in the local
                                // digits.
                                String aboutCount = Digits.localize(((String) codeText.getValue()).length() + " \u0627\u0632 " + value.maxAboutLength);
                                TextStyle counterStyle = UiText.typography(composer).counter;
                                long mutedColor = ThemePresets.getCurrentTheme().textMuted;
                                TextComposable.text(aboutCount, rowScope.weight(base, 1.0F, true), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, counterStyle, composer,
                                        0, 0, 131064);
                                boolean saveChanged = composer.changedInstance(apiClient) | composer.changedInstance(coroutineScope);
                                Object onSave = composer.rememberedValue();
                                MutableState aboutState;
                                if (!saveChanged && onSave != empty) {
                                    aboutState = codeText;
                                } else {
                                    onSave = new SubmitAction(coroutineScope, aboutState = codeText, apiClient, busyState, errorState, statusState, referral);
                                    composer.updateRememberedValue(onSave);
                                }
                                ActionCallback3 saveCallback = (ActionCallback3) onSave;
                                // saving is allowed only when idle and the trimmed text differs from the stored one
                                boolean canSave;
                                // Both sides are trimmed before comparing, so text that differs
                                // only in leading or trailing whitespace from the saved about text
                                // does not enable saving.
                                if (!(Boolean) busyState.getValue() && !ErrorMapper.objectsEqual(StringUtils.trim((String) aboutState.getValue()).toString(),
                                        StringUtils.trim(value.about).toString())) {
                                    canSave = true;
                                } else {
                                    canSave = false;
                                }
                                ModifierKt.secondaryButton("\u0630\u062e\u06cc\u0631\u0647", saveCallback, null, 0L, canSave, composer, 6, 12);
                                composer.end(true);
                                composer.end(true);
                                Modifier itemsCardModifier = PaddingKt.padding(ModifierKt.card(SizeModifiers.fillMaxWidth(base, 1.0F), null, 0L, 3), 16.0F);
                                ColumnPolicy itemsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                                int itemsHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap itemsLocals = composer.currentCompositionLocalMap();
                                Modifier itemsMaterialized = CollectionUtils2.materializeModifier(composer, itemsCardModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, itemsPolicy);
                                ComposeNodes.set(setLocalMap, composer, itemsLocals);
                                ComposerHelpers.setKeyHash(itemsHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, itemsMaterialized);
                                RowPolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, verticalCenter, composer, 48);
                                int headerHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap headerLocals = composer.currentCompositionLocalMap();
                                Modifier headerMaterialized = CollectionUtils2.materializeModifier(composer, base);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, headerPolicy);
                                ComposeNodes.set(setLocalMap, composer, headerLocals);
                                ComposerHelpers.setKeyHash(headerHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, headerMaterialized);
                                TextStyle itemsTitleStyle = UiText.typography(composer).sectionTitle;
                                long primaryColor = ThemePresets.getCurrentTheme().textPrimary;
                                TextComposable.text("\u0686\u06cc\u0632\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0627\u0637\u0631 \u062f\u0627\u0631\u062f",
                                        rowScope.weight(base, 1.0F, true), primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, itemsTitleStyle, composer,
                                        6, 0, 131064);
                                String itemsCount = Digits.localize(items.size() + " \u0627\u0632 " + maxItems);
                                TextStyle labelStyle = UiText.typography(composer).label;
                                TextComposable.text(itemsCount, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                        131066);
                                composer.end(true);
                                // When memory is disabled, an extra caption appears above the
                                // items. The items are still listed and can still be removed.
                                if (!value.enabled) {
                                    composer.startReplaceGroup(1616604975);
                                    TextStyle offStyle = UiText.typography(composer).caption;
                                    TextComposable.text("\u062d\u0627\u0641\u0638\u0647 \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a\u061b \u0627\u06cc\u0646\u200c\u0647\u0627 \u0641\u0639\u0644\u0627\u064b \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u0646\u062f.",
                                            null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, offStyle, composer, 6, 0,
                                            131066);
                                } else {
                                    composer.startReplaceGroup(1616717412);
                                }
                                composer.end(false);
                                // The empty-list text and the loop are separate. With no items,
                                // the loop emits nothing and only this text appears.
                                if (items.isEmpty()) {
                                    composer.startReplaceGroup(1616759789);
                                    TextStyle emptyStyle = UiText.typography(composer).body;
                                    TextComposable.text("\u0647\u0646\u0648\u0632 \u0686\u06cc\u0632\u06cc \u0646\u06cc\u0633\u062a.",
                                            null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 6, 0,
                                            131066);
                                } else {
                                    composer.startReplaceGroup(1616843396);
                                }
                                composer.end(false);
                                // The items loop runs inside its own group so that a varying
                                // number of rows stays isolated from the siblings that follow.
                                composer.startReplaceGroup(-502032196);
                                int size = items.size();
                                int itemIndex = 0;
                                while (itemIndex < size) {
                                    Object element = items.get(itemIndex);
                                    itemIndex++;
                                    MemoryItem item = (MemoryItem) element;
                                    // The busy state is read again for each row, so every remove
                                    // button shows the same editable flag within one pass.
                                    boolean editable = !(Boolean) busyState.getValue();
                                    // Each remove action is keyed on its item as well as the
                                    // client and scope. A row whose item object changes gets a new
                                    // action instead of one that would remove the old item.
                                    boolean itemChanged = composer.changedInstance(apiClient) | composer.changedInstance(coroutineScope) | composer.changedInstance(item);
                                    Object onRemove = composer.rememberedValue();
                                    if (itemChanged || onRemove == empty) {
                                        ApiClient api;
                                        CoroutineScope launcher;
                                        // Mode 1 of MemoryItemAction is used for removing. The
                                        // suggestion buttons below use 2 to accept and 0 to
                                        // reject.
                                        onRemove = new MemoryItemAction(launcher = coroutineScope, item, api = apiClient, busyState, errorState, statusState, referral, 1);
                                        coroutineScope = launcher;
                                        apiClient = api;
                                        composer.updateRememberedValue(onRemove);
                                    }
                                    ComposeNodes.memoryRow(item, editable, (ActionCallback3) onRemove, composer, 0);
                                }
                                composer.end(false);
                                String newItemText = (String) newItemState.getValue();
                                FieldShape itemShape = AppTheme.fieldShape;
                                FieldColors itemColors = ModifierKt.fieldColors(composer);
                                Modifier newItemModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                                // The new-item change handler is keyed on value, like the
                                // about-text handler. It writes into the new-item state held in
                                // context.
                                boolean infoChanged = composer.changedInstance(value);
                                Object onNewItemChange = composer.rememberedValue();
                                MutableState newItem;
                                if (!infoChanged && onNewItemChange != empty) {
                                    newItem = newItemState;
                                } else {
                                    onNewItemChange = new MemoryTextChange(value, newItem = newItemState, 1);
                                    composer.updateRememberedValue(onNewItemChange);
                                }
                                InputField.outlined(newItemText, (ValueCallback) onNewItemChange, newItemModifier, false, null, null, MemoryPlaceholders.newItem, null, null, null, false, null,
                                        null, null, true, 0, 0, null, itemShape, itemColors, composer, 12583296, 12582912, 0, 1965944);
                                // Adding requires three things: no running request, non-blank
                                // text, and fewer items than maxItems. For example, with 10 of 10
                                // items, the button stays disabled even with text entered.
                                boolean canAdd = !(Boolean) busyState.getValue() && !StringUtils.isBlank((String) newItem.getValue())
                                        && items.size() < maxItems;
                                Modifier addModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                                boolean addChanged = composer.changedInstance(apiClient) | composer.changedInstance(coroutineScope);
                                Object onAdd = composer.rememberedValue();
                                if (addChanged || onAdd == empty) {
                                    onAdd = new SubmitAction(newItem, coroutineScope, apiClient, busyState, errorState, statusState, referral);
                                    composer.updateRememberedValue(onAdd);
                                }
                                ModifierKt.secondaryButton("\u0627\u0636\u0627\u0641\u0647 \u06a9\u0646", (ActionCallback3) onAdd, addModifier, 0L, canAdd, composer, 390, 8);
                                LocalKey stringsLocal = ThemeKey.LOCAL;
                                TextStyle privacyStyle = ((ThemeState) composer.consume(stringsLocal)).bodySmall;
                                TextComposable.text("\u0627\u0637\u0644\u0627\u0639\u0627\u062a\u0650 \u062d\u0633\u0627\u0633 (\u06a9\u062f \u0645\u0644\u06cc\u060c \u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a\u060c \u0646\u0634\u0627\u0646\u06cc\u060c \u0633\u0644\u0627\u0645\u062a\u060c \u062f\u06cc\u0646\u060c \u0633\u06cc\u0627\u0633\u062a\u2026) \u0646\u06af\u0647 \u062f\u0627\u0634\u062a\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.",
                                        null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, privacyStyle, composer, 6, 0,
                                        131066);
                                composer.end(true);
                                // The suggestions card appears only when suggestions exist.
                                // Otherwise an empty group keeps the structure balanced.
                                if (!suggestions.isEmpty()) {
                                    composer.startReplaceGroup(-383798417);
                                    Modifier suggestionsCardModifier = PaddingKt.padding(ModifierKt.card(SizeModifiers.fillMaxWidth(base, 1.0F), null, 0L, 3), 16.0F);
                                    ColumnPolicy suggestionsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                                    int suggestionsHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalsMap suggestionsLocals = composer.currentCompositionLocalMap();
                                    Modifier suggestionsMaterialized = CollectionUtils2.materializeModifier(composer, suggestionsCardModifier);
                                    UiNodeFactory.instance.getClass();
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(factory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposeNodes.set(setMeasurePolicy, composer, suggestionsPolicy);
                                    ComposeNodes.set(setLocalMap, composer, suggestionsLocals);
                                    ComposerHelpers.setKeyHash(suggestionsHash, composer, setCompositeKeyHash, composer);
                                    ComposeNodes.set(setModifier, composer, suggestionsMaterialized);
                                    TextStyle suggestionsTitleStyle = ((ThemeState) composer.consume(stringsLocal)).titleMedium;
                                    TextComposable.text("\u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0647\u0627\u06cc \u062f\u0633\u062a\u06cc\u0627\u0631",
                                            null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, suggestionsTitleStyle, composer, 6, 0,
                                            131066);
                                    composer.startReplaceGroup(680476026);
                                    int suggestionCount = suggestions.size();
                                    int suggestionIndex = 0;
                                    // Each suggestion gets its own column with its text and a row
                                    // holding accept and reject buttons. Both buttons are disabled
                                    // while busy.
                                    while (suggestionIndex < suggestionCount) {
                                        Object element = suggestions.get(suggestionIndex);
                                        suggestionIndex++;
                                        MemoryItem suggestion = (MemoryItem) element;
                                        ColumnPolicy suggestionPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                                        int suggestionHash = Long.hashCode(composer.compoundKeyHash);
                                        LocalsMap suggestionLocals = composer.currentCompositionLocalMap();
                                        Modifier suggestionMaterialized = CollectionUtils2.materializeModifier(composer, base);
                                        UiNodeFactory.instance.getClass();
                                        composer.startReusableNode();
                                        if (composer.inserting) {
                                            composer.createNode(factory);
                                        } else {
                                            composer.useNode();
                                        }
                                        ComposeNodes.set(setMeasurePolicy, composer, suggestionPolicy);
                                        ComposeNodes.set(setLocalMap, composer, suggestionLocals);
                                        ComposerHelpers.setKeyHash(suggestionHash, composer, setCompositeKeyHash, composer);
                                        ComposeNodes.set(setModifier, composer, suggestionMaterialized);
                                        String suggestionText = suggestion.text;
                                        TextStyle suggestionStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium;
                                        TextComposable.text(suggestionText, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, suggestionStyle, composer,
                                                0, 0, 131066);
                                        RowPolicy buttonsPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(11)), verticalTop, composer, 6);
                                        int buttonsHash = Long.hashCode(composer.compoundKeyHash);
                                        LocalsMap buttonsLocals = composer.currentCompositionLocalMap();
                                        Modifier buttonsMaterialized = CollectionUtils2.materializeModifier(composer, base);
                                        composer.startReusableNode();
                                        if (composer.inserting) {
                                            composer.createNode(factory);
                                        } else {
                                            composer.useNode();
                                        }
                                        ComposeNodes.set(setMeasurePolicy, composer, buttonsPolicy);
                                        ComposeNodes.set(setLocalMap, composer, buttonsLocals);
                                        ComposerHelpers.setKeyHash(buttonsHash, composer, setCompositeKeyHash, composer);
                                        ComposeNodes.set(setModifier, composer, buttonsMaterialized);
                                        boolean acceptChanged = composer.changedInstance(apiClient) | composer.changedInstance(coroutineScope) | composer.changedInstance(suggestion);
                                        Object onAccept = composer.rememberedValue();
                                        if (acceptChanged || onAccept == empty) {
                                            onAccept = new MemoryItemAction(coroutineScope, suggestion, apiClient, busyState, errorState, statusState, referral, 2);
                                            composer.updateRememberedValue(onAccept);
                                        }
                                        ModifierKt.secondaryButton("\u0646\u06af\u0647 \u062f\u0627\u0631", (ActionCallback3) onAccept, null, 0L,
                                                !(Boolean) busyState.getValue(), composer, 6, 12);
                                        boolean rejectChanged = composer.changedInstance(apiClient) | composer.changedInstance(coroutineScope) | composer.changedInstance(suggestion);
                                        Object onReject = composer.rememberedValue();
                                        if (rejectChanged || onReject == empty) {
                                            onReject = new MemoryItemAction(coroutineScope, suggestion, apiClient, busyState, errorState, statusState, referral, 0);
                                            composer.updateRememberedValue(onReject);
                                        }
                                        ModifierKt.secondaryButton("\u0646\u0647", (ActionCallback3) onReject, null, ThemePresets.getCurrentTheme().textSecondary, !(Boolean) busyState.getValue(), composer,
                                                6, 4);
                                        composer.end(true);
                                        composer.end(true);
                                    }
                                    // This single call closes the suggestions loop group and the
                                    // card node in the order the flags give.
                                    ComposeGroups.endGroups(composer, false, true, false);
                                } else {
                                    composer.startReplaceGroup(-382935439);
                                    composer.end(false);
                                }
                                // The status message comes from codeState on this screen, since
                                // statusState was aliased to it above. A null message draws
                                // nothing.
                                String statusMessage = (String) statusState.getValue();
                                if (statusMessage == null) {
                                    composer.startReplaceGroup(-382911105);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-382911104);
                                    TextComposable.text(statusMessage, null, ThemePresets.getCurrentTheme().danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                            ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium, composer, 0, 0, 131066);
                                    composer.end(false);
                                }
                                ModifierKt.errorMessage((String) errorState.getValue(), composer, 0);
                                // The confirm-clear flag swaps the single clear-all button for a
                                // confirm text and a two-button row. The cancel and ask actions
                                // only flip this flag.
                                if ((Boolean) confirmClear.getValue()) {
                                    composer.startReplaceGroup(-382757716);
                                    TextStyle confirmStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium;
                                    TextComposable.text("\u0647\u0645\u0647\u200c\u06cc \u0686\u06cc\u0632\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0627\u0637\u0631 \u062f\u0627\u0631\u062f \u0648 \u00ab\u062f\u0631\u0628\u0627\u0631\u0647\u200c\u06cc \u0645\u0646\u00bb \u067e\u0627\u06a9 \u0634\u0648\u0646\u062f\u061f \u0628\u0631\u0646\u0645\u06cc\u200c\u06af\u0631\u062f\u0646\u062f.",
                                            null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, confirmStyle, composer, 6, 0,
                                            131066);
                                    RowPolicy confirmPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(11)), verticalTop, composer, 6);
                                    int confirmHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalsMap confirmLocals = composer.currentCompositionLocalMap();
                                    Modifier confirmMaterialized = CollectionUtils2.materializeModifier(composer, base);
                                    UiNodeFactory.instance.getClass();
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(factory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposeNodes.set(setMeasurePolicy, composer, confirmPolicy);
                                    ComposeNodes.set(setLocalMap, composer, confirmLocals);
                                    ComposerHelpers.setKeyHash(confirmHash, composer, setCompositeKeyHash, composer);
                                    ComposeNodes.set(setModifier, composer, confirmMaterialized);
                                    boolean clearChanged = composer.changedInstance(apiClient) | composer.changedInstance(coroutineScope);
                                    Object onClear = composer.rememberedValue();
                                    MutableState confirmState;
                                    if (!clearChanged && onClear != empty) {
                                        confirmState = confirmClear;
                                    } else {
                                        // The clear action receives the confirm state so it can
                                        // close the prompt. It also receives the about state and
                                        // shared states so it can reset them.
                                        onClear = new ClearMemoryAction(confirmState = confirmClear, coroutineScope, aboutState, apiClient, busyState, errorState, statusState, referral);
                                        composer.updateRememberedValue(onClear);
                                    }
                                    ModifierKt.secondaryButton("\u067e\u0627\u06a9 \u06a9\u0646", (ActionCallback3) onClear, rowScope.weight(base, 1.0F, true), ThemePresets.getCurrentTheme().danger,
                                            false, composer, 6, 16);
                                    Object onCancel = composer.rememberedValue();
                                    if (onCancel == empty) {
                                        // Cancel and ask are created once, since they only flip
                                        // the same confirm state, with modes 4 and 5.
                                        onCancel = new ToggleStateAction(4, confirmState);
                                        composer.updateRememberedValue(onCancel);
                                    }
                                    ModifierKt.secondaryButton("\u0646\u0647", (ActionCallback3) onCancel, rowScope.weight(base, 1.0F, true), 0L, false, composer, 54, 24);
                                    // s closes the confirm row node and t closes the confirm
                                    // group. The other branch needs only t because it emits no
                                    // row.
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1234597279);
                                    Object onAskClear = composer.rememberedValue();
                                    if (onAskClear == empty) {
                                        onAskClear = new ToggleStateAction(5, confirmClear);
                                        composer.updateRememberedValue(onAskClear);
                                    }
                                    ModifierKt.secondaryButton("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646\u0650 \u0647\u0645\u0647",
                                            (ActionCallback3) onAskClear, PaddingKt.fillWidthFull(base), AppTheme.warningColor(), !ComposeNodes.isTrue(busyState), composer, 438, 0);
                                    composer.endReplaceGroup();
                                }
                                // A bottom spacer of 24 keeps the last card clear of the scroll
                                // edge. The s call after it closes the outer column.
                                BoxLayout.spacer(SizeModifiers.height(base, 24.0F), composer, 6);
                                composer.endNode();
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
