/*
 * Builds three Compose screen bodies behind one callback: a session list, a referral screen and
 * memory settings, picked by the `kind` value that each constructor fixes. The three constructors
 * fill the same twelve fields with differently typed values, and `invoke` casts them back
 * according to `kind`. Case 0 is inlined in `invoke`, case 1 is delegated to `renderContent`, and
 * every other value falls into the memory-settings branch. Every callback handed to a button,
 * field or switch is built from these fields and stored through the composer. It is rebuilt only
 * when the inputs it captured are reported changed, so actions receive the same `MutableState`
 * objects that the body reads.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.referral.Session;
import unnamed.referral.SubmitAction;
import unnamed.referral.ToggleAction;

// Composable bodies shared by one callback class: 0 = session list, 1 = referral screen, 2 = memory settings.
public final class ReferralContent implements FieldCallback {
    /**
     * Set to 0, 1 or 2 by the three constructors and never changed afterwards. `invoke` switches
     * on it, and any value other than 0 or 1 is sent to the memory-settings branch, so the field
     * types below are only valid for the constructor that set this value.
     */
    public final int kind;
    /**
     * Holds a `Session` for kind 0, whose `items` and `hasMore` drive the list. For kinds 1 and 2
     * it holds a `Counter`, which is only handed to the retry `CounterAction` shown when loading
     * has no result yet.
     */
    public final Object counter;
    /**
     * Typed `Object` because its content depends on `kind`. Kind 0 stores `SessionCallbacks` for
     * the item-click action, kind 1 stores an Android `Context` for the share and copy actions,
     * and kind 2 stores the `MutableState` holding the text of the new-memory-item field.
     */
    public final Object context;
    /**
     * The `ApiClient` handed to every action that reaches beyond local state: item click, code
     * submit, toggle, save, add, remove, accept, reject and clear. Each cached action compares it
     * through the composer before deciding whether to rebuild.
     */
    public final ApiClient sessionState;
    /**
     * Despite its name, this is a `CoroutineScope`. It is captured by the same actions as
     * `sessionState` and is also part of their rebuild checks, so a new scope yields new action
     * objects on the next composition.
     */
    public final CoroutineScope navController;
    /**
     * Its role depends on `kind`. Kind 1 reads it as a Boolean that switches the copy button
     * label, kind 2 treats it as the busy flag that disables the switch, save, add, clear and
     * every item row, and kind 0 only forwards it to `ItemClickAction`.
     */
    public final MutableState isCopied;
    /**
     * A Boolean state. Kinds 1 and 2 replace their content with a fixed message when it is true,
     * and kind 0 forwards it to `ItemClickAction` without reading it.
     */
    public final MutableState isOffline;
    /**
     * Typed `Object` because kind 0 stores a plain `String` label here, kind 1 a `MutableState` of
     * the status message shown in error color, and kind 2 a `MutableState` of the Boolean that
     * opens the clear-all confirmation.
     */
    public final Object statusText;
    /**
     * Kind 1 keeps the text typed into the code field here, and that text must never be null,
     * because its `length()` is read directly. Kind 2 uses it as the status message shown in error
     * color, and kind 0 forwards it to `ItemClickAction`.
     */
    public final MutableState codeState;
    /**
     * Kind 1 reads it as a Boolean passed to the submit button next to the length check. Kind 2
     * reads it as the about-me text, whose trimmed value decides whether saving is offered. Kind 0
     * wraps it in the load-more `StateAction`.
     */
    public final MutableState codeText;
    /**
     * Kind 0 reads it as a Boolean that shows a loading indicator instead of the list. Kind 1
     * reads it as a nullable `ReferralInfo` and kind 2 as a nullable `MemoryInfo`; null means
     * nothing has loaded yet.
     */
    public final MutableState referral;
    /**
     * A nullable error `String`, shared by kinds 1 and 2. While the screen data is null, a null
     * error is treated as "still loading", and a non-null one turns the retry view into an error
     * view; once data is present it is shown below the content.
     */
    public final MutableState errorText;

    /**
     * Kind 0 constructor. Its `statusText` parameter is a plain `String`, unlike in the other two.
     * Several parameters share the type `MutableState`, and the three constructors list them in
     * different orders, so swapped arguments compile silently and only misbehave at runtime.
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
     * Kind 1 constructor for the referral screen. `context` must be an Android `Context`, because
     * the share and copy actions capture it. `statusText` must be a `MutableState` of a nullable
     * `String`, because `renderContent` reads it as the status message.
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
     * Kind 2 constructor for memory settings. Here `context` is a `MutableState` holding the
     * new-item text rather than an Android `Context`, and `statusText` is the Boolean
     * confirm-clear state, matching the casts in the `default` branch of `invoke`.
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
     * Draws the referral screen for kind 1. If no `ReferralInfo` is loaded, it shows either an
     * offline message or a load/error view with retry. Otherwise it lays out a scrolling column
     * with four blocks: a reward card with share and copy buttons, stat tiles, a how-it-works
     * card, and an optional card for entering someone else's code. Status and error texts are
     * appended after those blocks. The method returns `Unit.INSTANCE` so it can stand as the
     * result of `invoke`.
     */
    private final Object renderContent(Object receiver, Object composerObject, Object changedObject) {
        // The four `NodeUpdater` keys are read once into locals because every layout node below
        // sets the same four properties in the same order.
        NodeUpdater setModifier = StateKeys.setModifier;
        NodeUpdater setCompositeKeyHash = StateKeys.setCompositeKeyHash;
        NodeUpdater setLocalMap = StateKeys.setLocalMap;
        NodeUpdater setMeasurePolicy = StateKeys.setMeasurePolicy;
        // These casts only hold for objects made by the kind 1 constructor. A `ReferralContent` of
        // another kind reaching here would throw `ClassCastException`, which is why `invoke` only
        // calls this method for case 1.
        Counter counter = (Counter) this.counter;
        Context context = (Context) this.context;
        MutableState statusText = (MutableState) this.statusText;
        // `getClass()` on a null receiver throws `NullPointerException`, so the call two lines
        // below fails fast if no `BoxScope` is supplied. The receiver is otherwise not used in
        // this method.
        BoxScope scope = (BoxScope) receiver;
        Composer composer = (Composer) composerObject;
        // Two bits of `changed` feed the check below: bit 0 is passed as is, and the second
        // argument is false only when bit 4 is set and bit 0 is clear. For example, `changed` = 16
        // gives false, while 17 or 0 give true.
        int changed = (Integer) changedObject;
        TypographyTokens horizontalStart = StateKeys.horizontalStart;
        scope.getClass();
        // skipped when the inputs did not change
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            MutableState referral = this.referral;
            // This value decides the whole layout: null leads to the offline or loading branch,
            // and non-null draws the full screen. Its fields are read directly, so once loaded it
            // needs a non-null `code` to draw and a non-null `referral` state holder throughout.
            ReferralInfo value = (ReferralInfo) referral.getValue();
            ColorScheme base = ColorScheme.b;
            MutableState errorText = this.errorText;
            CanineSpecHolder empty = DefaultSpecHolder.empty;
            if (value == null) {
                composer.b0(-1911774123);
                // The offline flag is only consulted when no referral data exists. Once
                // `ReferralInfo` is present, the full screen is drawn whatever `isOffline` holds,
                // which differs from the memory branch, where offline is checked first.
                if ((Boolean) this.isOffline.getValue()) {
                    composer.b0(-1911739682);
                    // The offline message is a fixed string drawn in the secondary text color with
                    // 16 dp padding around it, using the `bodyLarge` style from the strings local.
                    long textColor = AppTheme.colors().textSecondary;
                    TextStyleSpec style = ((AppStrings) composer.k(LocalAppStrings.current)).bodyLarge;
                    InfoText.draw("\u062f\u0639\u0648\u062a \u0627\u0632 \u062f\u0648\u0633\u062a\u0627\u0646 \u0641\u0639\u0644\u0627\u064b \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a.",
                            ShapeKt.padding(base, 16.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
                    composer.q(false);
                } else {
                    composer.b0(-1911584930);
                    // `loading` is true exactly when no error text is set. With data still null
                    // and `errorText` null, the view shows progress; once `errorText` holds a
                    // message, the same call receives `loading` false and that message.
                    boolean loading = (String) errorText.getValue() == null;
                    String error = (String) errorText.getValue();
                    // The retry `CounterAction` (code 21) is built only when the composer slot
                    // yields the `empty` marker. Its rebuild depends on nothing else, so it keeps
                    // the `Counter` captured on first composition.
                    Object retry = composer.P();
                    if (retry == empty) {
                        retry = new CounterAction(counter, 21);
                        composer.k0(retry);
                    }
                    ModifierKt.loadError(384, (ActionCallback3) retry, composer, error, loading);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                // Read once and formatted twice below, once for the headline and once for the
                // description sentence. Both strings use the same `UiText.formatPercent`
                // conversion, so they show the same number.
                double rewardPercent = value.rewardPercent;
                composer.b0(-1911449305);
                composer.q(false);
                // The outer column fills the width and scrolls vertically with a remembered scroll
                // state, and it is padded 16 dp on all sides. The scroll modifier is applied
                // before the padding, so the padding scrolls with the content.
                Modifier columnModifier = ShapeKt.padding(PermissionChecker.verticalScroll(PaddingKt.fillWidth(base, 1.0F), PermissionChecker.rememberScroll(composer), true), 16.0F);
                // Children of the outer column are spaced 14 dp apart and aligned to
                // `horizontalStart`. The nested cards use 10 or 8 dp spacing from the same
                // `SpacedArrangement` form.
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(14.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                // The same node sequence repeats for every layout below: read the key hash from
                // `composer.T`, read the local map, and materialize the modifier. Then branch on
                // `composer.S` between `l(factory)` and `n0()`. Finally apply measure policy,
                // locals, key hash and modifier with the four `NodeUpdater` keys.
                int hashCode = Long.hashCode(composer.T);
                LocalMap localMap = composer.m();
                Modifier materialized = CommonUtils.materialize(composer, columnModifier);
                UiNodeFactory.instance.getClass();
                composer.e0();
                boolean inserting = composer.S;
                NodeFactory factory = LayoutNodes.factory;
                if (inserting) {
                    composer.l(factory);
                } else {
                    composer.n0();
                }
                ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodes.set(setLocalMap, composer, localMap);
                ComposeGroups.setCompositeKey(hashCode, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, materialized);
                String percentText = UiText.formatPercent(rewardPercent);
                // The reward card fills the width with a `card` modifier and 18 dp of inner
                // padding. The steps card and the redeem card reuse exactly this recipe.
                Modifier cardModifier = ShapeKt.padding(ModifierKt.card(PaddingKt.fillWidth(base, 1.0F), null, 0L, 3), 18.0F);
                ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                int cardHash = Long.hashCode(composer.T);
                LocalMap cardLocals = composer.m();
                Modifier cardMaterialized = CommonUtils.materialize(composer, cardModifier);
                composer.e0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.n0();
                }
                ComposeNodes.set(setMeasurePolicy, composer, cardPolicy);
                ComposeNodes.set(setLocalMap, composer, cardLocals);
                ComposeGroups.setCompositeKey(cardHash, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, cardMaterialized);
                // The headline embeds `percentText` between two fixed string pieces, so the number
                // shown there tracks `rewardPercent` on every recomposition.
                String headline = "\u0627\u0632 \u0647\u0631 \u062e\u0631\u06cc\u062f\u0650 \u062f\u0648\u0633\u062a\u062a "
                        + percentText + "\u066a \u0627\u0639\u062a\u0628\u0627\u0631 \u0628\u06af\u06cc\u0631";
                ProvidableCompositionLocal strings = LocalAppStrings.current;
                TextStyleSpec titleStyle = ((AppStrings) composer.k(strings)).title;
                InfoText.draw(headline, null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                StringBuilder builder = new StringBuilder();
                String rewardText = UiText.formatPercent(rewardPercent);
                // `firstPurchaseOnly` picks one of two fixed sentences. The first ends with its
                // own period and ignores `rewardDays`. The second may gain a `rewardDays` clause
                // before the period appended below: with `rewardDays` = 30, the localized "30" is
                // inserted into a fixed clause, and with 0 the sentence just ends.
                if (value.firstPurchaseOnly) {
                    builder.append("\u0648\u0642\u062a\u06cc \u062f\u0648\u0633\u062a\u06cc \u06a9\u0647 \u062f\u0639\u0648\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc \u0627\u0648\u0644\u06cc\u0646 \u0628\u0627\u0631 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u0634 \u0631\u0627 \u0634\u0627\u0631\u0698 \u06a9\u0646\u062f \u06cc\u0627 \u067e\u0644\u0646 \u0628\u062e\u0631\u062f\u060c "
                            + rewardText
                            + " \u062f\u0631\u0635\u062f\u0650 \u0645\u0628\u0644\u063a\u0634 \u0628\u0647\u200c\u0635\u0648\u0631\u062a\u0650 \u0627\u0639\u062a\u0628\u0627\u0631 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u0650 \u062a\u0648 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.");
                } else {
                    builder.append("\u0647\u0631 \u0628\u0627\u0631 \u06a9\u0647 \u062f\u0648\u0633\u062a\u06cc \u06a9\u0647 \u062f\u0639\u0648\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644\u0634 \u0631\u0627 \u0634\u0627\u0631\u0698 \u06a9\u0646\u062f \u06cc\u0627 \u067e\u0644\u0646 \u0628\u062e\u0631\u062f\u060c "
                            + rewardText
                            + " \u062f\u0631\u0635\u062f\u0650 \u0645\u0628\u0644\u063a\u0634 \u0628\u0647\u200c\u0635\u0648\u0631\u062a\u0650 \u0627\u0639\u062a\u0628\u0627\u0631 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u0650 \u062a\u0648 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f");
                    int rewardDays = value.rewardDays;
                    // Only positive day counts add the clause, so 0 or a negative value leaves the
                    // sentence without a time limit. The number passes through `Digits.localize`
                    // like every other count on this screen.
                    if (rewardDays > 0) {
                        builder.append("\u061b \u062a\u0627 " + Digits.localize(String.valueOf(rewardDays))
                                + " \u0631\u0648\u0632 \u0628\u0639\u062f \u0627\u0632 \u062b\u0628\u062a\u200c\u0646\u0627\u0645\u0634");
                    }
                    builder.append(".");
                }
                double friendBonus = value.friendBonusPercent;
                // The friend bonus sentence is appended only for values strictly above zero. A
                // value of 0.0, a negative value or NaN all fail this comparison and add nothing.
                if (friendBonus > 0.0) {
                    builder.append(" \u062f\u0648\u0633\u062a\u062a \u0647\u0645 \u062f\u0631 \u0627\u0648\u0644\u06cc\u0646 \u062e\u0631\u06cc\u062f\u0634 "
                            + UiText.formatPercent(friendBonus)
                            + "\u066a \u0627\u0639\u062a\u0628\u0627\u0631\u0650 \u0647\u062f\u06cc\u0647 \u0645\u06cc\u200c\u06af\u06cc\u0631\u062f.");
                }
                String description = builder.toString();
                TextStyleSpec bodyStyle = ((AppStrings) composer.k(strings)).body;
                InfoText.draw(description, null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                TextStyleSpec labelStyle = ((AppStrings) composer.k(strings)).label;
                long labelColor = AppTheme.colors().textSecondary;
                // The small label above the code uses `paddingSides` with a 4 dp value, drawn in
                // the secondary color with the `label` style.
                InfoText.draw("\u06a9\u062f\u0650 \u062a\u0648", ShapeKt.paddingSides(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), labelColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 131064);
                String code = value.code;
                // The code text reuses the `headline` style, copied with `FontStyles.code` as its
                // font. It is drawn full-width in the `highlight` color so it stands out from the
                // surrounding text.
                TextStyleSpec codeStyle = TextStyleSpec.copy(((AppStrings) composer.k(strings)).headline, 0L, 0L, FontStyles.code, null, 0L, null, null, 0, 1, 0L, null, 16711675);
                long codeColor = AppTheme.colors().highlight;
                InfoText.draw(code, PaddingKt.fillWidth(base, 1.0F), codeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, 48, 0, 131064);
                // A row of two buttons, 10 dp apart. Both get `weight(1.0F)`, so they split the
                // row's width evenly whatever their labels.
                SpacedArrangement rowArrangement = new SpacedArrangement(10.0F, true, new AlignFunction(11));
                VerticalAlignment verticalTop = StateKeys.verticalTop;
                RowPolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, verticalTop, composer, 6);
                int rowHash = Long.hashCode(composer.T);
                LocalMap rowLocals = composer.m();
                Modifier rowMaterialized = CommonUtils.materialize(composer, base);
                composer.e0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.n0();
                }
                ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodes.set(setLocalMap, composer, rowLocals);
                ComposeGroups.setCompositeKey(rowHash, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, rowMaterialized);
                // `|` is used instead of `||`, so `composer.i` runs for both `context` and `value`
                // on every pass. The `ContextAction` (code 8) is rebuilt if either is reported
                // changed or the slot holds the `empty` marker.
                boolean shareChanged = composer.i(context) | composer.i(value);
                Object share = composer.P();
                if (shareChanged || share == empty) {
                    share = new ContextAction(8, context, value);
                    composer.k0(share);
                }
                ActionCallback3 onShare = (ActionCallback3) share;
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                ModifierKt.primaryButton("\u0641\u0631\u0633\u062a\u0627\u062f\u0646 \u0628\u0631\u0627\u06cc \u062f\u0648\u0633\u062a",
                        onShare, rowScope.weight(base, 1.0F, true), false, false, composer, 6, 24);
                MutableState isCopied = this.isCopied;
                // `isCopied` only chooses between two fixed labels here. The copy action below
                // captures the same state, so whatever that action writes there shows up as the
                // label on the next composition.
                String copyLabel = ((Boolean) isCopied.getValue()).booleanValue() ? "\u06a9\u067e\u06cc \u0634\u062f"
                        : "\u06a9\u067e\u06cc\u0650 \u06a9\u062f";
                boolean copyChanged = composer.i(context) | composer.i(value);
                Object copy = composer.P();
                if (copyChanged || copy == empty) {
                    // `ContextStateAction` (code 17) captures `context`, the current
                    // `ReferralInfo` and `isCopied`. It is rebuilt under the same two-input check
                    // as the share action.
                    copy = new ContextStateAction(context, value, isCopied, 17);
                    composer.k0(copy);
                }
                ModifierKt.secondaryButton(copyLabel, (ActionCallback3) copy, rowScope.weight(base, 1.0F, true), 0L, false, composer, 0, 24);
                composer.q(true);
                composer.q(true);
                // Stats row: two weighted tiles for the invited and purchased counts, with
                // localized digits. The earned-credit tile after the row is full width and formats
                // its amount with `MoneyFormat` instead of `Digits`.
                RowPolicy statsPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(11)), verticalTop, composer, 6);
                int statsHash = Long.hashCode(composer.T);
                LocalMap statsLocals = composer.m();
                Modifier statsMaterialized = CommonUtils.materialize(composer, base);
                composer.e0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.n0();
                }
                ComposeNodes.set(setMeasurePolicy, composer, statsPolicy);
                ComposeNodes.set(setLocalMap, composer, statsLocals);
                ComposeGroups.setCompositeKey(statsHash, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, statsMaterialized);
                UiText.statTile("\u062f\u0639\u0648\u062a\u200c\u0634\u062f\u0647", Digits.localize(String.valueOf(value.invitedCount)),
                        rowScope.weight(base, 1.0F, true), composer, 6);
                UiText.statTile("\u062e\u0631\u06cc\u062f \u06a9\u0631\u062f\u0646\u062f", Digits.localize(String.valueOf(value.purchasedCount)),
                        rowScope.weight(base, 1.0F, true), composer, 6);
                composer.q(true);
                UiText.statTile("\u0627\u0639\u062a\u0628\u0627\u0631\u06cc \u06a9\u0647 \u06af\u0631\u0641\u062a\u0647\u200c\u0627\u06cc",
                        MoneyFormat.format(value.earnedCredit), PaddingKt.fillWidth(base, 1.0F), composer, 390);
                // The how-it-works card uses 8 dp spacing, tighter than the 10 dp of the reward
                // card, and holds a title, three numbered steps and a closing note in a muted
                // color.
                Modifier stepsModifier = ShapeKt.padding(ModifierKt.card(PaddingKt.fillWidth(base, 1.0F), null, 0L, 3), 18.0F);
                ColumnPolicy stepsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                int stepsHash = Long.hashCode(composer.T);
                LocalMap stepsLocals = composer.m();
                Modifier stepsMaterialized = CommonUtils.materialize(composer, stepsModifier);
                composer.e0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.n0();
                }
                ComposeNodes.set(setMeasurePolicy, composer, stepsPolicy);
                ComposeNodes.set(setLocalMap, composer, stepsLocals);
                ComposeGroups.setCompositeKey(stepsHash, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, stepsMaterialized);
                TextStyleSpec sectionStyle = ((AppStrings) composer.k(strings)).sectionTitle;
                InfoText.draw("\u0686\u0637\u0648\u0631 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u06a9\u0646\u062f", null,
                        AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 6, 0, 131066);
                composer.b0(-5442834);
                // The three step strings are fixed in this list; `CommonUtils.listOf` wraps them,
                // and the loop below numbers them in order.
                Iterator iterator = CommonUtils.listOf(new String[]{"\u06a9\u062f\u062a \u0631\u0627 \u0628\u0631\u0627\u06cc \u062f\u0648\u0633\u062a\u062a \u0628\u0641\u0631\u0633\u062a.",
                        "\u062f\u0648\u0633\u062a\u062a \u0622\u0644\u0641\u0627 \u0631\u0627 \u0646\u0635\u0628 \u0645\u06cc\u200c\u06a9\u0646\u062f \u0648 \u0645\u0648\u0642\u0639\u0650 \u0648\u0631\u0648\u062f\u060c \u062f\u0631 \u00ab\u06a9\u062f\u0650 \u0645\u0639\u0631\u0641\u06cc \u062f\u0627\u0631\u06cc\u061f\u00bb \u06a9\u062f\u062a \u0631\u0627 \u0645\u06cc\u200c\u0632\u0646\u062f.",
                        "\u0647\u0631 \u062e\u0631\u06cc\u062f\u06cc \u06a9\u0647 \u062d\u0633\u0627\u0628 \u0634\u0648\u062f\u060c \u0627\u0639\u062a\u0628\u0627\u0631\u0634 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u062a \u0645\u06cc\u200c\u0622\u06cc\u062f \u0648 \u062e\u0628\u0631\u0634 \u0631\u0627 \u0645\u06cc\u200c\u06af\u06cc\u0631\u06cc."})
                        .iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // `number` is one-based: the first step is drawn as the localized "1" followed
                    // by ". " and the text. After drawing, `index` takes `number`, so the second
                    // step gets "2".
                    int number = index + 1;
                    // index overflow guard of the indexed loop
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    String step = (String) item;
                    String line = Strings.concat(Digits.localize(String.valueOf(number)), ". ", step);
                    TextStyleSpec stepStyle = ((AppStrings) composer.k(LocalAppStrings.current)).body;
                    InfoText.draw(line, null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, stepStyle, composer, 0, 0, 131066);
                    index = number;
                }
                composer.q(false);
                ProvidableCompositionLocal stringsLocal = LocalAppStrings.current;
                TextStyleSpec noteStyle = ((AppStrings) composer.k(stringsLocal)).caption;
                InfoText.draw("\u067e\u0627\u062f\u0627\u0634 \u0627\u0639\u062a\u0628\u0627\u0631\u0650 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0627\u0633\u062a \u0648 \u0645\u062b\u0644\u0650 \u0634\u0627\u0631\u0698\u0650 \u0645\u0639\u0645\u0648\u0644\u06cc \u062a\u0627\u0631\u06cc\u062e\u0650 \u0627\u0646\u0642\u0636\u0627 \u062f\u0627\u0631\u062f\u061b \u0646\u0642\u062f \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.",
                        null, AppTheme.colors().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                composer.q(true);
                // `status` ends up holding `statusText` on every path. In the submit branch it is
                // assigned inside the `SubmitAction` constructor call, so both branches must keep
                // that assignment for the read after the `if` to compile.
                MutableState status;
                // The redeem card is drawn only when the server reports `canRedeemCode`; otherwise
                // only an empty group is opened and closed before the status text.
                if (value.canRedeemCode) {
                    composer.b0(2123954011);
                    Modifier redeemModifier = ShapeKt.padding(ModifierKt.card(PaddingKt.fillWidth(base, 1.0F), null, 0L, 3), 18.0F);
                    ColumnPolicy redeemPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                    int redeemHash = Long.hashCode(composer.T);
                    LocalMap redeemLocals = composer.m();
                    Modifier redeemMaterialized = CommonUtils.materialize(composer, redeemModifier);
                    UiNodeFactory.instance.getClass();
                    composer.e0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.n0();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, redeemPolicy);
                    ComposeNodes.set(setLocalMap, composer, redeemLocals);
                    ComposeGroups.setCompositeKey(redeemHash, composer, setCompositeKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, redeemMaterialized);
                    TextStyleSpec redeemTitleStyle = ((AppStrings) composer.k(stringsLocal)).sectionTitle;
                    InfoText.draw("\u06a9\u0633\u06cc \u062a\u0648 \u0631\u0627 \u062f\u0639\u0648\u062a \u06a9\u0631\u062f\u0647\u061f",
                            null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, redeemTitleStyle, composer, 6, 0, 131066);
                    TextStyleSpec redeemHintStyle = ((AppStrings) composer.k(stringsLocal)).caption;
                    InfoText.draw("\u0627\u06af\u0631 \u0645\u0648\u0642\u0639\u0650 \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u06a9\u062f \u0631\u0627 \u0646\u0632\u062f\u0647\u200c\u0627\u06cc\u060c \u0627\u06cc\u0646\u200c\u062c\u0627 \u0628\u0646\u0648\u06cc\u0633 \u062a\u0627 \u062f\u0648\u0633\u062a\u062a \u0647\u0645 \u067e\u0627\u062f\u0627\u0634 \u0628\u06af\u06cc\u0631\u062f\u061b \u062a\u0627 \u06f7 \u0631\u0648\u0632 \u0628\u0639\u062f \u0627\u0632 \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0648 \u067e\u06cc\u0634 \u0627\u0632 \u0627\u0648\u0644\u06cc\u0646 \u062e\u0631\u06cc\u062f.",
                            null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, redeemHintStyle, composer, 6, 0, 131066);
                    MutableState codeState = this.codeState;
                    String enteredCode = (String) codeState.getValue();
                    FieldShape fieldShape = AppTheme.fieldShape;
                    FieldColors fieldColors = ModifierKt.fieldColors(composer);
                    TextStyleSpec inputStyle = TextStyleSpec.copy(((AppStrings) composer.k(stringsLocal)).bodyLarge, 0L, 0L, null, null, 0L, null, null, 0, 1, 0L, null, 16711679);
                    KeyboardConfig keyboard = new KeyboardConfig(0, 0, 124);
                    Modifier inputModifier = PaddingKt.fillWidth(base, 1.0F);
                    // The field's `StateSetter` (code 0) wraps `codeState` and is built once,
                    // since its rebuild depends only on the `empty` marker.
                    Object onCodeChange = composer.P();
                    if (onCodeChange == empty) {
                        onCodeChange = new StateSetter(0, codeState);
                        composer.k0(onCodeChange);
                    }
                    InputField.outlined(enteredCode, (ValueCallback) onCodeChange, inputModifier, false, inputStyle, CodeFieldLabels.label, null, null, null, null, false, null, keyboard, null, true,
                            0, 0, null, fieldShape, fieldColors, composer, 1573296, 12779520, 0, 1933208);
                    // The entered code must be at least 3 characters. For example, "AB" gives
                    // false and "ABC" gives true. The value is passed to `primaryButton` next to
                    // `submitting`. `codeState` must hold a non-null `String`, because `length()`
                    // is called on it directly.
                    boolean codeLongEnough = ((String) codeState.getValue()).length() >= 3;
                    MutableState codeText = this.codeText;
                    // In kind 1, `codeText` holds a Boolean, not text; it is the `submitting`
                    // value given to the submit button.
                    boolean submitting = (Boolean) codeText.getValue();
                    Modifier submitModifier = PaddingKt.fillWidth(base, 1.0F);
                    ApiClient apiClient = this.sessionState;
                    // `SubmitAction` (code 3) is rebuilt only when the `ApiClient` or the
                    // `CoroutineScope` is reported changed. It captures all five kind 1 states:
                    // `codeText`, `errorText`, `codeState`, `referral` and `statusText`.
                    boolean apiChanged = composer.i(apiClient);
                    CoroutineScope coroutineScope = this.navController;
                    boolean submitChanged = apiChanged | composer.i(coroutineScope);
                    Object submit = composer.P();
                    if (!submitChanged && submit != empty) {
                        status = statusText;
                    } else {
                        SubmitAction action = new SubmitAction(apiClient, codeText, errorText, coroutineScope, codeState, referral, status = statusText, 3);
                        composer.k0(action);
                        submit = action;
                    }
                    ModifierKt.primaryButton("\u062b\u0628\u062a\u0650 \u06a9\u062f", (ActionCallback3) submit, submitModifier, codeLongEnough, submitting, composer, 390, 0);
                    composer.q(true);
                    composer.q(false);
                } else {
                    status = statusText;
                    composer.b0(2126035537);
                    composer.q(false);
                }
                // A non-null status message is drawn in the theme's error color, even when the
                // redeem card is hidden. A null one draws nothing, but it still opens a group with
                // a different key, so both cases keep a matching group structure.
                String statusMessage = (String) status.getValue();
                if (statusMessage == null) {
                    composer.b0(2126058879);
                } else {
                    composer.b0(2126058880);
                    InfoText.draw(statusMessage, null, AppTheme.colors().error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppStrings) composer.k(stringsLocal)).body, composer,
                            0, 0, 131066);
                }
                composer.q(false);
                // Drawn after everything else, so once data is present an error from a later
                // action shows at the bottom of the column rather than replacing the screen.
                ModifierKt.errorMessage((String) errorText.getValue(), composer, 0);
                composer.q(true);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every kind. It reads the fields into locals, then switches on `kind`: case 0
     * draws the session list inline, case 1 returns `renderContent`, and any other value draws
     * memory settings. Each branch returns `Unit.INSTANCE`, and the receiver is cast to
     * `ComposeOwner` for kind 0 and to `BoxScope` otherwise.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CanineSpecHolder empty = DefaultSpecHolder.empty;
        NodeFactory factory = LayoutNodes.factory;
        Object statusText = this.statusText;
        Object context = this.context;
        Object counter = this.counter;
        ColorScheme base = ColorScheme.b;
        switch (kind) {
            case 0:
                {
                    // Kind 0 reinterprets the shared fields: `counter` is the `Session`, `context`
                    // the `SessionCallbacks`, and `statusText` a plain `String` label.
                    Session session = (Session) counter;
                    SessionCallbacks callbacks = (SessionCallbacks) context;
                    String label = (String) statusText;
                    ComposeOwner owner = (ComposeOwner) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    owner.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // In kind 0, `referral` is a Boolean. True replaces the list with a
                        // loading indicator inside a full-width box that has 40 dp of top padding
                        // from `paddingSides`.
                        if ((Boolean) this.referral.getValue()) {
                            composer.b0(625909930);
                            Modifier boxModifier = ShapeKt.paddingSides(PaddingKt.fillWidth(base, 1.0F), 0.0F, 40.0F, 0.0F, 0.0F, 13);
                            BoxPolicy boxPolicy = BoxLayout.measurePolicy(StateKeys.contentAlignment, false);
                            int hashCode = Long.hashCode(composer.T);
                            LocalMap localMap = composer.m();
                            Modifier materialized = CommonUtils.materialize(composer, boxModifier);
                            UiNodeFactory.instance.getClass();
                            composer.e0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.n0();
                            }
                            ComposeNodes.set(StateKeys.setMeasurePolicy, composer, boxPolicy);
                            ComposeNodes.set(StateKeys.setLocalMap, composer, localMap);
                            // This box sets its key hash through `ComposeNodes.set` with a boxed
                            // `Integer` and then calls `ComposeNodes.reuse`. The other nodes in
                            // this class use `ComposeGroups.setCompositeKey` instead.
                            Integer integer = hashCode;
                            ComposeNodes.set(StateKeys.setCompositeKeyHash, composer, integer);
                            ComposeNodes.reuse(composer);
                            ComposeNodes.set(StateKeys.setModifier, composer, materialized);
                            ModifierKt.loadingIndicator(null, 0L, composer, 0, 3);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.b0(626064093);
                            ArrayList items = session.items;
                            // The item-click action depends on four inputs. The callbacks,
                            // `ApiClient` and scope are compared with `composer.i`, while the
                            // `String` label uses `composer.g`. All four checks run, because they
                            // are joined with non-short-circuit `|`.
                            boolean callbacksChanged = composer.i(callbacks);
                            ApiClient apiClient = this.sessionState;
                            boolean apiChanged = callbacksChanged | composer.i(apiClient);
                            CoroutineScope coroutineScope = this.navController;
                            boolean anyChanged = apiChanged | composer.i(coroutineScope) | composer.g(label);
                            Object onItem = composer.P();
                            if (anyChanged || onItem == empty) {
                                // `ItemClickAction` (code 0) receives `isOffline`, `errorText`,
                                // `isCopied` and `codeState` as they are. In kind 0 these fields
                                // are only forwarded, never read by this body.
                                ItemClickAction action = new ItemClickAction(callbacks, apiClient, this.isOffline, this.errorText, this.isCopied, this.codeState, coroutineScope, label, 0);
                                composer.k0(action);
                                onItem = action;
                            }
                            ValueCallback onItemClick = (ValueCallback) onItem;
                            ActionCallback3 onLoadMore;
                            // A load-more callback is built only when the session reports more
                            // items. Otherwise `SessionList.render` receives null for that
                            // argument.
                            if (session.hasMore) {
                                composer.b0(626164905);
                                Object more = composer.P();
                                if (more == empty) {
                                    // The `StateAction` (code 14) wraps `codeText` and is built
                                    // once per slot; it is not keyed on anything, so the same
                                    // object serves every page.
                                    more = new StateAction(14, this.codeText);
                                    composer.k0(more);
                                }
                                onLoadMore = (ActionCallback3) more;
                                composer.q(false);
                            } else {
                                composer.b0(626193114);
                                composer.q(false);
                                onLoadMore = null;
                            }
                            SessionList.render(items, onItemClick, onLoadMore, composer, 0);
                            composer.q(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                return renderContent(receiver, composerObject, changedObject);
            default:
                {
                    NodeUpdater setModifier = StateKeys.setModifier;
                    NodeUpdater setCompositeKeyHash = StateKeys.setCompositeKeyHash;
                    NodeUpdater setLocalMap = StateKeys.setLocalMap;
                    NodeUpdater setMeasurePolicy = StateKeys.setMeasurePolicy;
                    // Kind 2 reinterprets the shared fields: `context` is the new-item text state
                    // and `statusText` the Boolean that asks for clear-all confirmation.
                    Counter counterRef = (Counter) counter;
                    MutableState newItemState = (MutableState) context;
                    MutableState confirmClear = (MutableState) statusText;
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    VerticalAlignment verticalTop = StateKeys.verticalTop;
                    TypographyTokens horizontalStart = StateKeys.horizontalStart;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        MutableState referral = this.referral;
                        MemoryInfo value = (MemoryInfo) referral.getValue();
                        // Offline is checked before the loaded data, so a true `isOffline` hides
                        // the screen even when `MemoryInfo` is present; this is the reverse of the
                        // referral screen's order.
                        if ((Boolean) this.isOffline.getValue()) {
                            composer.b0(-126458532);
                            TextStyleSpec offlineStyle = ((AppStrings) composer.k(LocalAppStrings.current)).bodyLarge;
                            long offlineColor = AppTheme.colors().textSecondary;
                            InfoText.draw("\u062d\u0627\u0641\u0638\u0647 \u0641\u0639\u0644\u0627\u064b \u0631\u0648\u06cc \u0622\u0644\u0641\u0627 \u0631\u0648\u0634\u0646 \u0646\u06cc\u0633\u062a.",
                                    ShapeKt.padding(base, 24.0F), offlineColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, offlineStyle, composer, 54, 0,
                                    131064);
                            composer.q(false);
                        } else {
                            composer.b0(-126232697);
                            composer.q(false);
                            MutableState errorText = this.errorText;
                            if (value == null) {
                                composer.b0(-126205107);
                                // The same loading rule as the referral screen, with a retry
                                // `CounterAction` using code 22 instead of 21.
                                boolean loading = (String) errorText.getValue() == null;
                                String error = (String) errorText.getValue();
                                Object retry = composer.P();
                                if (retry == empty) {
                                    retry = new CounterAction(counterRef, 22);
                                    composer.k0(retry);
                                }
                                ModifierKt.loadError(384, (ActionCallback3) retry, composer, error, loading);
                                composer.q(false);
                            } else {
                                ArrayList suggestions = value.suggestions;
                                int maxItems = value.maxItems;
                                ArrayList items = value.items;
                                composer.b0(-126087865);
                                composer.q(false);
                                // The memory column uses symmetric padding of 16 dp one way and 8
                                // dp the other, instead of the uniform 16 dp of the referral
                                // column.
                                Modifier columnModifier = ShapeKt.paddingSymmetric(PermissionChecker.verticalScroll(PaddingKt.fillWidth(base, 1.0F), PermissionChecker.rememberScroll(composer), true), 16.0F, 8.0F);
                                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(14.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                                int hashCode = Long.hashCode(composer.T);
                                LocalMap localMap = composer.m();
                                Modifier materialized = CommonUtils.materialize(composer, columnModifier);
                                UiNodeFactory.instance.getClass();
                                composer.e0();
                                if (composer.S) {
                                    composer.l(factory);
                                } else {
                                    composer.n0();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                                ComposeNodes.set(setLocalMap, composer, localMap);
                                ComposeGroups.setCompositeKey(hashCode, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, materialized);
                                // The toggle card is a `spaceBetween` row with vertically centered
                                // children: a weighted text column takes the spare width, and the
                                // switch sits at the far end.
                                Modifier toggleCardModifier = ShapeKt.padding(ModifierKt.card(PaddingKt.fillWidth(base, 1.0F), null, 0L, 3), 16.0F);
                                VerticalAlignment verticalCenter = StateKeys.verticalCenter;
                                HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
                                RowPolicy toggleRowPolicy = RowLayout.measurePolicy(spaceBetween, verticalCenter, composer, 48);
                                int toggleHash = Long.hashCode(composer.T);
                                LocalMap toggleLocals = composer.m();
                                Modifier toggleMaterialized = CommonUtils.materialize(composer, toggleCardModifier);
                                composer.e0();
                                if (composer.S) {
                                    composer.l(factory);
                                } else {
                                    composer.n0();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, toggleRowPolicy);
                                ComposeNodes.set(setLocalMap, composer, toggleLocals);
                                ComposeGroups.setCompositeKey(toggleHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, toggleMaterialized);
                                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                                Modifier textColumnModifier = ShapeKt.paddingSides(rowScope.weight(base, 1.0F, true), 0.0F, 0.0F, 12.0F, 0.0F, 11);
                                ColumnPolicy textColumnPolicy = ColumnLayout.measurePolicy(Arrangements.top, horizontalStart, composer, 0);
                                int textHash = Long.hashCode(composer.T);
                                LocalMap textLocals = composer.m();
                                Modifier textMaterialized = CommonUtils.materialize(composer, textColumnModifier);
                                composer.e0();
                                if (composer.S) {
                                    composer.l(factory);
                                } else {
                                    composer.n0();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, textColumnPolicy);
                                ComposeNodes.set(setLocalMap, composer, textLocals);
                                ComposeGroups.setCompositeKey(textHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, textMaterialized);
                                TextStyleSpec toggleTitleStyle = UiText.typography(composer).sectionTitle;
                                InfoText.draw("\u062d\u0627\u0641\u0638\u0647 \u0631\u0648\u0634\u0646 \u0628\u0627\u0634\u062f",
                                        null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, toggleTitleStyle, composer, 6, 0,
                                        131066);
                                TextStyleSpec toggleHintStyle = UiText.typography(composer).caption;
                                InfoText.draw("\u062f\u0633\u062a\u06cc\u0627\u0631 \u062f\u0631 \u062c\u0648\u0627\u0628\u200c\u0647\u0627\u06cc\u0634 \u0627\u0632 \u0686\u06cc\u0632\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0627\u06cc\u0646\u200c\u062c\u0627 \u0646\u06af\u0647 \u062f\u0627\u0634\u062a\u0647\u200c\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u062f. \u062f\u0631 \u06af\u0641\u062a\u06af\u0648\u06cc \u0645\u0648\u0642\u062a \u0648 \u06af\u0641\u062a\u06af\u0648\u06cc\u06cc \u06a9\u0647 \u00ab\u0628\u0647 \u062e\u0627\u0637\u0631 \u0646\u0633\u067e\u0627\u0631\u00bb \u062f\u0627\u0631\u062f\u060c \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.",
                                        null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, toggleHintStyle, composer, 6, 0,
                                        131066);
                                composer.q(true);
                                boolean enabled = value.enabled;
                                MutableState busy = this.isCopied;
                                // `notBusy` inverts the busy state through `ComposeNodes.isTrue`.
                                // It is passed to `ToggleSwitch.render` next to `enabled`, so the
                                // switch reflects the stored setting while busy gates interaction.
                                boolean notBusy = !ComposeNodes.isTrue(busy);
                                long accent = AppTheme.colors().accent;
                                int switchFlags = SwitchStyles.flags;
                                SwitchColorSet switchColors = SwitchColorsFactory.colors(SwitchStyles.defaults, accent, AppTheme.colors().switchTrack, AppTheme.colors().switchBorder, composer, 65436);
                                ApiClient apiClient = this.sessionState;
                                boolean apiChanged = composer.i(apiClient);
                                CoroutineScope coroutineScope = this.navController;
                                boolean toggleChanged = apiChanged | composer.i(coroutineScope);
                                // `ToggleAction` (code 3) is rebuilt only when the `ApiClient` or
                                // scope is reported changed. Both branches assign `statusState`,
                                // `busyState` and `errorState` to the same three fields, so later
                                // callbacks can use these locals whichever branch ran.
                                Object onToggle = composer.P();
                                MutableState codeState = this.codeState;
                                MutableState statusState;
                                MutableState busyState;
                                MutableState errorState;
                                if (!toggleChanged && onToggle != empty) {
                                    statusState = codeState;
                                    busyState = busy;
                                    errorState = errorText;
                                } else {
                                    MutableState referralState;
                                    // `ToggleAction` also receives `referral`, which holds the
                                    // `MemoryInfo`. Re-assigning `referral` from `referralState`
                                    // leaves the same object in place.
                                    onToggle = new ToggleAction(coroutineScope, apiClient, busyState = busy, errorState = errorText, statusState = codeState, referralState = referral, 3);
                                    referral = referralState;
                                    composer.k0(onToggle);
                                }
                                ToggleSwitch.render(enabled, (ValueCallback) onToggle, null, notBusy, switchColors, composer, 0, 76);
                                composer.q(true);
                                Modifier aboutCardModifier = ShapeKt.padding(ModifierKt.card(PaddingKt.fillWidth(base, 1.0F), null, 0L, 3), 16.0F);
                                ColumnPolicy aboutPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                                int aboutHash = Long.hashCode(composer.T);
                                LocalMap aboutLocals = composer.m();
                                Modifier aboutMaterialized = CommonUtils.materialize(composer, aboutCardModifier);
                                composer.e0();
                                if (composer.S) {
                                    composer.l(factory);
                                } else {
                                    composer.n0();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, aboutPolicy);
                                ComposeNodes.set(setLocalMap, composer, aboutLocals);
                                ComposeGroups.setCompositeKey(aboutHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, aboutMaterialized);
                                TextStyleSpec aboutTitleStyle = UiText.typography(composer).sectionTitle;
                                InfoText.draw("\u062f\u0631\u0628\u0627\u0631\u0647\u200c\u06cc \u0645\u0646", null, AppTheme.colors().textPrimary,
                                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, aboutTitleStyle, composer, 6, 0, 131066);
                                TextStyleSpec aboutHintStyle = UiText.typography(composer).caption;
                                InfoText.draw("\u06a9\u0627\u0631\u062a\u060c \u0639\u0644\u0627\u0642\u0647\u200c\u0647\u0627\u06cc\u062a \u0648 \u0627\u06cc\u0646\u200c\u06a9\u0647 \u062c\u0648\u0627\u0628\u200c\u0647\u0627 \u0686\u0637\u0648\u0631 \u0628\u0627\u0634\u062f. \u0627\u06cc\u0646 \u0645\u062a\u0646 \u0647\u0645\u06cc\u0634\u0647 \u0628\u0647 \u062f\u0633\u062a\u06cc\u0627\u0631 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u060c \u062d\u062a\u06cc \u0648\u0642\u062a\u06cc \u062d\u0627\u0641\u0638\u0647 \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a\u061b \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646\u200c\u06a9\u0647 \u0646\u0631\u0648\u062f\u060c \u062e\u0627\u0644\u06cc\u200c\u0627\u0634 \u06a9\u0646.",
                                        null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, aboutHintStyle, composer, 6, 0,
                                        131066);
                                MutableState codeText = this.codeText;
                                // In kind 2, `codeText` holds the about-me text. Its value feeds
                                // the field, the character counter and the save check.
                                String aboutText = (String) codeText.getValue();
                                FieldShape fieldShape = AppTheme.fieldShape;
                                FieldColors fieldColors = ModifierKt.fieldColors(composer);
                                Modifier aboutFieldModifier = PaddingKt.fillWidth(base, 1.0F);
                                // `MemoryTextChange` variant 0 writes to the about-me state and is
                                // rebuilt when `value` is reported changed. The new-item field
                                // uses variant 1 of the same class.
                                boolean valueChanged = composer.i(value);
                                Object onAboutChange = composer.P();
                                if (valueChanged || onAboutChange == empty) {
                                    onAboutChange = new MemoryTextChange(value, codeText, 0);
                                    composer.k0(onAboutChange);
                                }
                                InputField.outlined(aboutText, (ValueCallback) onAboutChange, aboutFieldModifier, false, null, null, MemoryPlaceholders.aboutMe, null, null, null, false, null,
                                        null, null, false, 8, 3, null, fieldShape, fieldColors, composer, 12583296, 905969664, 0, 1310584);
                                RowPolicy counterRowPolicy = RowLayout.measurePolicy(spaceBetween, verticalCenter, composer, 48);
                                int counterHash = Long.hashCode(composer.T);
                                LocalMap counterLocals = composer.m();
                                Modifier counterMaterialized = CommonUtils.materialize(composer, base);
                                composer.e0();
                                if (composer.S) {
                                    composer.l(factory);
                                } else {
                                    composer.n0();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, counterRowPolicy);
                                ComposeNodes.set(setLocalMap, composer, counterLocals);
                                ComposeGroups.setCompositeKey(counterHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, counterMaterialized);
                                // The counter joins the current length and `maxAboutLength` with a
                                // fixed separator, then localizes the digits. For example, 42
                                // typed characters with a limit of 500 show both numbers in local
                                // digits. `length()` counts UTF-16 units, and the text must be
                                // non-null.
                                String aboutCount = Digits.localize(((String) codeText.getValue()).length() + " \u0627\u0632 " + value.maxAboutLength);
                                TextStyleSpec counterStyle = UiText.typography(composer).counter;
                                long mutedColor = AppTheme.colors().textMuted;
                                InfoText.draw(aboutCount, rowScope.weight(base, 1.0F, true), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, counterStyle, composer,
                                        0, 0, 131064);
                                // The save action is keyed on `ApiClient` and scope. `aboutState`
                                // is assigned in both branches, because the clear action further
                                // down captures it.
                                boolean saveChanged = composer.i(apiClient) | composer.i(coroutineScope);
                                Object onSave = composer.P();
                                MutableState aboutState;
                                if (!saveChanged && onSave != empty) {
                                    aboutState = codeText;
                                } else {
                                    onSave = new SubmitAction(coroutineScope, aboutState = codeText, apiClient, busyState, errorState, statusState, referral);
                                    composer.k0(onSave);
                                }
                                ActionCallback3 saveCallback = (ActionCallback3) onSave;
                                // saving is allowed only when idle and the trimmed text differs from the stored one
                                boolean canSave;
                                // `canSave` is false when the only changes are surrounding spaces.
                                // With `about` stored as "hi" and the field holding "  hi ", both
                                // trim to "hi" and compare equal. Changing it to "hi there" makes
                                // them differ, and saving is offered if not busy.
                                if (!(Boolean) busyState.getValue() && !Equality.areEqual(StringUtils.trim((String) aboutState.getValue()).toString(),
                                        StringUtils.trim(value.about).toString())) {
                                    canSave = true;
                                } else {
                                    canSave = false;
                                }
                                ModifierKt.secondaryButton("\u0630\u062e\u06cc\u0631\u0647", saveCallback, null, 0L, canSave, composer, 6, 12);
                                composer.q(true);
                                composer.q(true);
                                Modifier itemsCardModifier = ShapeKt.padding(ModifierKt.card(PaddingKt.fillWidth(base, 1.0F), null, 0L, 3), 16.0F);
                                ColumnPolicy itemsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                                int itemsHash = Long.hashCode(composer.T);
                                LocalMap itemsLocals = composer.m();
                                Modifier itemsMaterialized = CommonUtils.materialize(composer, itemsCardModifier);
                                composer.e0();
                                if (composer.S) {
                                    composer.l(factory);
                                } else {
                                    composer.n0();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, itemsPolicy);
                                ComposeNodes.set(setLocalMap, composer, itemsLocals);
                                ComposeGroups.setCompositeKey(itemsHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, itemsMaterialized);
                                RowPolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, verticalCenter, composer, 48);
                                int headerHash = Long.hashCode(composer.T);
                                LocalMap headerLocals = composer.m();
                                Modifier headerMaterialized = CommonUtils.materialize(composer, base);
                                composer.e0();
                                if (composer.S) {
                                    composer.l(factory);
                                } else {
                                    composer.n0();
                                }
                                ComposeNodes.set(setMeasurePolicy, composer, headerPolicy);
                                ComposeNodes.set(setLocalMap, composer, headerLocals);
                                ComposeGroups.setCompositeKey(headerHash, composer, setCompositeKeyHash, composer);
                                ComposeNodes.set(setModifier, composer, headerMaterialized);
                                TextStyleSpec itemsTitleStyle = UiText.typography(composer).sectionTitle;
                                long primaryColor = AppTheme.colors().textPrimary;
                                InfoText.draw("\u0686\u06cc\u0632\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0627\u0637\u0631 \u062f\u0627\u0631\u062f",
                                        rowScope.weight(base, 1.0F, true), primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, itemsTitleStyle, composer,
                                        6, 0, 131064);
                                // The header shows the item count against `maxItems` with a fixed
                                // separator, for example 3 and 10 in localized digits. The same
                                // `maxItems` caps the add button below.
                                String itemsCount = Digits.localize(items.size() + " \u0627\u0632 " + maxItems);
                                TextStyleSpec labelStyle = UiText.typography(composer).label;
                                InfoText.draw(itemsCount, null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                        131066);
                                composer.q(true);
                                // When memory is off, a fixed note is added but the items are
                                // still listed and editable. Only the switch value differs, not
                                // the list.
                                if (!value.enabled) {
                                    composer.b0(1616604975);
                                    TextStyleSpec offStyle = UiText.typography(composer).caption;
                                    InfoText.draw("\u062d\u0627\u0641\u0638\u0647 \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a\u061b \u0627\u06cc\u0646\u200c\u0647\u0627 \u0641\u0639\u0644\u0627\u064b \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u0646\u062f.",
                                            null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, offStyle, composer, 6, 0,
                                            131066);
                                } else {
                                    composer.b0(1616717412);
                                }
                                composer.q(false);
                                // An empty list shows a fixed muted note. The loop below then
                                // draws nothing, so the note is the only content between the
                                // header and the new-item field.
                                if (items.isEmpty()) {
                                    composer.b0(1616759789);
                                    TextStyleSpec emptyStyle = UiText.typography(composer).body;
                                    InfoText.draw("\u0647\u0646\u0648\u0632 \u0686\u06cc\u0632\u06cc \u0646\u06cc\u0633\u062a.",
                                            null, AppTheme.colors().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 6, 0,
                                            131066);
                                } else {
                                    composer.b0(1616843396);
                                }
                                composer.q(false);
                                composer.b0(-502032196);
                                // The size is read once before the loop, so `items` must not
                                // change during this composition; a shorter list would make `get`
                                // throw and a longer one would leave trailing items undrawn.
                                int size = items.size();
                                int itemIndex = 0;
                                while (itemIndex < size) {
                                    Object element = items.get(itemIndex);
                                    itemIndex++;
                                    MemoryItem item = (MemoryItem) element;
                                    // `editable` is recomputed for each item from the busy state,
                                    // so all rows share the same value within one pass.
                                    boolean editable = !(Boolean) busyState.getValue();
                                    // Each row's remove action is keyed on `ApiClient`, scope and
                                    // the item itself. A different `MemoryItem` at the same
                                    // position gets a fresh `MemoryItemAction`.
                                    boolean itemChanged = composer.i(apiClient) | composer.i(coroutineScope) | composer.i(item);
                                    Object onRemove = composer.P();
                                    if (itemChanged || onRemove == empty) {
                                        ApiClient api;
                                        CoroutineScope launcher;
                                        // Variant 1 of `MemoryItemAction` is used for removing
                                        // saved items. Suggestions use 2 for accept and 0 for
                                        // reject. The `launcher` and `api` temporaries are written
                                        // back into the same locals without changing their values.
                                        onRemove = new MemoryItemAction(launcher = coroutineScope, item, api = apiClient, busyState, errorState, statusState, referral, 1);
                                        coroutineScope = launcher;
                                        apiClient = api;
                                        composer.k0(onRemove);
                                    }
                                    ComposeNodes.memoryRow(item, editable, (ActionCallback3) onRemove, composer, 0);
                                }
                                composer.q(false);
                                String newItemText = (String) newItemState.getValue();
                                FieldShape itemShape = AppTheme.fieldShape;
                                FieldColors itemColors = ModifierKt.fieldColors(composer);
                                Modifier newItemModifier = PaddingKt.fillWidth(base, 1.0F);
                                boolean infoChanged = composer.i(value);
                                Object onNewItemChange = composer.P();
                                MutableState newItem;
                                if (!infoChanged && onNewItemChange != empty) {
                                    newItem = newItemState;
                                } else {
                                    onNewItemChange = new MemoryTextChange(value, newItem = newItemState, 1);
                                    composer.k0(onNewItemChange);
                                }
                                InputField.outlined(newItemText, (ValueCallback) onNewItemChange, newItemModifier, false, null, null, MemoryPlaceholders.newItem, null, null, null, false, null,
                                        null, null, true, 0, 0, null, itemShape, itemColors, composer, 12583296, 12582912, 0, 1965944);
                                // Adding needs four things: not busy, non-blank text, and room
                                // left. For example, with `maxItems` 10 and 10 items the button is
                                // disabled even with text typed. `isBlank` rejects text made only
                                // of whitespace.
                                boolean canAdd = !(Boolean) busyState.getValue() && !StringUtils.isBlank((String) newItem.getValue())
                                        && items.size() < maxItems;
                                Modifier addModifier = PaddingKt.fillWidth(base, 1.0F);
                                boolean addChanged = composer.i(apiClient) | composer.i(coroutineScope);
                                Object onAdd = composer.P();
                                // This `SubmitAction` uses a different constructor from the
                                // about-me save. It captures the new-item text state first and
                                // shares the `ApiClient`, busy, error, status and `MemoryInfo`
                                // states.
                                if (addChanged || onAdd == empty) {
                                    onAdd = new SubmitAction(newItem, coroutineScope, apiClient, busyState, errorState, statusState, referral);
                                    composer.k0(onAdd);
                                }
                                ModifierKt.secondaryButton("\u0627\u0636\u0627\u0641\u0647 \u06a9\u0646", (ActionCallback3) onAdd, addModifier, 0L, canAdd, composer, 390, 8);
                                ProvidableCompositionLocal stringsLocal = LocalAppStrings.current;
                                TextStyleSpec privacyStyle = ((AppStrings) composer.k(stringsLocal)).caption;
                                InfoText.draw("\u0627\u0637\u0644\u0627\u0639\u0627\u062a\u0650 \u062d\u0633\u0627\u0633 (\u06a9\u062f \u0645\u0644\u06cc\u060c \u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a\u060c \u0646\u0634\u0627\u0646\u06cc\u060c \u0633\u0644\u0627\u0645\u062a\u060c \u062f\u06cc\u0646\u060c \u0633\u06cc\u0627\u0633\u062a\u2026) \u0646\u06af\u0647 \u062f\u0627\u0634\u062a\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.",
                                        null, AppTheme.colors().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, privacyStyle, composer, 6, 0,
                                        131066);
                                composer.q(true);
                                // The suggestions card is drawn only when the list is non-empty.
                                // Otherwise an empty group keeps the structure aligned.
                                if (!suggestions.isEmpty()) {
                                    composer.b0(-383798417);
                                    Modifier suggestionsCardModifier = ShapeKt.padding(ModifierKt.card(PaddingKt.fillWidth(base, 1.0F), null, 0L, 3), 16.0F);
                                    ColumnPolicy suggestionsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                                    int suggestionsHash = Long.hashCode(composer.T);
                                    LocalMap suggestionsLocals = composer.m();
                                    Modifier suggestionsMaterialized = CommonUtils.materialize(composer, suggestionsCardModifier);
                                    UiNodeFactory.instance.getClass();
                                    composer.e0();
                                    if (composer.S) {
                                        composer.l(factory);
                                    } else {
                                        composer.n0();
                                    }
                                    ComposeNodes.set(setMeasurePolicy, composer, suggestionsPolicy);
                                    ComposeNodes.set(setLocalMap, composer, suggestionsLocals);
                                    ComposeGroups.setCompositeKey(suggestionsHash, composer, setCompositeKeyHash, composer);
                                    ComposeNodes.set(setModifier, composer, suggestionsMaterialized);
                                    TextStyleSpec suggestionsTitleStyle = ((AppStrings) composer.k(stringsLocal)).sectionTitle;
                                    InfoText.draw("\u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0647\u0627\u06cc \u062f\u0633\u062a\u06cc\u0627\u0631",
                                            null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, suggestionsTitleStyle, composer, 6, 0,
                                            131066);
                                    composer.b0(680476026);
                                    int suggestionCount = suggestions.size();
                                    int suggestionIndex = 0;
                                    // Each suggestion gets its own column with 4 dp spacing,
                                    // holding its text above a row with two buttons. Both buttons
                                    // are disabled while busy, and the second uses the secondary
                                    // text color.
                                    while (suggestionIndex < suggestionCount) {
                                        Object element = suggestions.get(suggestionIndex);
                                        suggestionIndex++;
                                        MemoryItem suggestion = (MemoryItem) element;
                                        ColumnPolicy suggestionPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignFunction(11)), horizontalStart, composer, 6);
                                        int suggestionHash = Long.hashCode(composer.T);
                                        LocalMap suggestionLocals = composer.m();
                                        Modifier suggestionMaterialized = CommonUtils.materialize(composer, base);
                                        UiNodeFactory.instance.getClass();
                                        composer.e0();
                                        if (composer.S) {
                                            composer.l(factory);
                                        } else {
                                            composer.n0();
                                        }
                                        ComposeNodes.set(setMeasurePolicy, composer, suggestionPolicy);
                                        ComposeNodes.set(setLocalMap, composer, suggestionLocals);
                                        ComposeGroups.setCompositeKey(suggestionHash, composer, setCompositeKeyHash, composer);
                                        ComposeNodes.set(setModifier, composer, suggestionMaterialized);
                                        String suggestionText = suggestion.text;
                                        TextStyleSpec suggestionStyle = ((AppStrings) composer.k(LocalAppStrings.current)).body;
                                        InfoText.draw(suggestionText, null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, suggestionStyle, composer,
                                                0, 0, 131066);
                                        RowPolicy buttonsPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(11)), verticalTop, composer, 6);
                                        int buttonsHash = Long.hashCode(composer.T);
                                        LocalMap buttonsLocals = composer.m();
                                        Modifier buttonsMaterialized = CommonUtils.materialize(composer, base);
                                        composer.e0();
                                        if (composer.S) {
                                            composer.l(factory);
                                        } else {
                                            composer.n0();
                                        }
                                        ComposeNodes.set(setMeasurePolicy, composer, buttonsPolicy);
                                        ComposeNodes.set(setLocalMap, composer, buttonsLocals);
                                        ComposeGroups.setCompositeKey(buttonsHash, composer, setCompositeKeyHash, composer);
                                        ComposeNodes.set(setModifier, composer, buttonsMaterialized);
                                        // Accept and reject actions are each keyed on `ApiClient`,
                                        // scope and the suggestion. Both capture the same five
                                        // states, so their outcome appears through the shared
                                        // status, error and data states.
                                        boolean acceptChanged = composer.i(apiClient) | composer.i(coroutineScope) | composer.i(suggestion);
                                        Object onAccept = composer.P();
                                        if (acceptChanged || onAccept == empty) {
                                            onAccept = new MemoryItemAction(coroutineScope, suggestion, apiClient, busyState, errorState, statusState, referral, 2);
                                            composer.k0(onAccept);
                                        }
                                        ModifierKt.secondaryButton("\u0646\u06af\u0647 \u062f\u0627\u0631", (ActionCallback3) onAccept, null, 0L,
                                                !(Boolean) busyState.getValue(), composer, 6, 12);
                                        boolean rejectChanged = composer.i(apiClient) | composer.i(coroutineScope) | composer.i(suggestion);
                                        Object onReject = composer.P();
                                        if (rejectChanged || onReject == empty) {
                                            onReject = new MemoryItemAction(coroutineScope, suggestion, apiClient, busyState, errorState, statusState, referral, 0);
                                            composer.k0(onReject);
                                        }
                                        ModifierKt.secondaryButton("\u0646\u0647", (ActionCallback3) onReject, null, AppTheme.colors().textSecondary, !(Boolean) busyState.getValue(), composer,
                                                6, 4);
                                        composer.q(true);
                                        composer.q(true);
                                    }
                                    ComposeGroups.endGroups(composer, false, true, false);
                                } else {
                                    composer.b0(-382935439);
                                    composer.q(false);
                                }
                                // In kind 2 the status message lives in `codeState` through
                                // `statusState`. When non-null it is drawn in error color just
                                // before the general error text.
                                String statusMessage = (String) statusState.getValue();
                                if (statusMessage == null) {
                                    composer.b0(-382911105);
                                    composer.q(false);
                                } else {
                                    composer.b0(-382911104);
                                    InfoText.draw(statusMessage, null, AppTheme.colors().error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                            ((AppStrings) composer.k(LocalAppStrings.current)).body, composer, 0, 0, 131066);
                                    composer.q(false);
                                }
                                ModifierKt.errorMessage((String) errorState.getValue(), composer, 0);
                                // `confirmClear` switches between one full-width clear-all button
                                // and a confirmation text above a two-button row. The ask and
                                // cancel actions each get a `ToggleStateAction` on this same state
                                // (codes 5 and 4).
                                if ((Boolean) confirmClear.getValue()) {
                                    composer.b0(-382757716);
                                    TextStyleSpec confirmStyle = ((AppStrings) composer.k(LocalAppStrings.current)).body;
                                    InfoText.draw("\u0647\u0645\u0647\u200c\u06cc \u0686\u06cc\u0632\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0628\u0647 \u062e\u0627\u0637\u0631 \u062f\u0627\u0631\u062f \u0648 \u00ab\u062f\u0631\u0628\u0627\u0631\u0647\u200c\u06cc \u0645\u0646\u00bb \u067e\u0627\u06a9 \u0634\u0648\u0646\u062f\u061f \u0628\u0631\u0646\u0645\u06cc\u200c\u06af\u0631\u062f\u0646\u062f.",
                                            null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, confirmStyle, composer, 6, 0,
                                            131066);
                                    RowPolicy confirmPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(11)), verticalTop, composer, 6);
                                    int confirmHash = Long.hashCode(composer.T);
                                    LocalMap confirmLocals = composer.m();
                                    Modifier confirmMaterialized = CommonUtils.materialize(composer, base);
                                    UiNodeFactory.instance.getClass();
                                    composer.e0();
                                    if (composer.S) {
                                        composer.l(factory);
                                    } else {
                                        composer.n0();
                                    }
                                    ComposeNodes.set(setMeasurePolicy, composer, confirmPolicy);
                                    ComposeNodes.set(setLocalMap, composer, confirmLocals);
                                    ComposeGroups.setCompositeKey(confirmHash, composer, setCompositeKeyHash, composer);
                                    ComposeNodes.set(setModifier, composer, confirmMaterialized);
                                    boolean clearChanged = composer.i(apiClient) | composer.i(coroutineScope);
                                    Object onClear = composer.P();
                                    MutableState confirmState;
                                    if (!clearChanged && onClear != empty) {
                                        confirmState = confirmClear;
                                    } else {
                                        // `ClearMemoryAction` captures the confirm state, the
                                        // about-me state and all shared states, and it is rebuilt
                                        // only when the `ApiClient` or scope is reported changed.
                                        onClear = new ClearMemoryAction(confirmState = confirmClear, coroutineScope, aboutState, apiClient, busyState, errorState, statusState, referral);
                                        composer.k0(onClear);
                                    }
                                    ModifierKt.secondaryButton("\u067e\u0627\u06a9 \u06a9\u0646", (ActionCallback3) onClear, rowScope.weight(base, 1.0F, true), AppTheme.colors().danger,
                                            false, composer, 6, 16);
                                    // The cancel action is built once per slot and captures
                                    // `confirmState`, the same object as `confirmClear`.
                                    Object onCancel = composer.P();
                                    if (onCancel == empty) {
                                        onCancel = new ToggleStateAction(4, confirmState);
                                        composer.k0(onCancel);
                                    }
                                    ModifierKt.secondaryButton("\u0646\u0647", (ActionCallback3) onCancel, rowScope.weight(base, 1.0F, true), 0L, false, composer, 54, 24);
                                    composer.s();
                                    composer.t();
                                } else {
                                    composer.b0(1234597279);
                                    Object onAskClear = composer.P();
                                    if (onAskClear == empty) {
                                        onAskClear = new ToggleStateAction(5, confirmClear);
                                        composer.k0(onAskClear);
                                    }
                                    // The clear-all button spans the full width with the theme's
                                    // warning color, and it is enabled only while the busy state
                                    // is not set.
                                    ModifierKt.secondaryButton("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646\u0650 \u0647\u0645\u0647",
                                            (ActionCallback3) onAskClear, PaddingKt.fillWidthFull(base), AppTheme.warningColor(), !ComposeNodes.isTrue(busyState), composer, 438, 0);
                                    composer.t();
                                }
                                // A 24 dp spacer ends the scrolling column, leaving room below the
                                // last control.
                                BoxLayout.spacer(PaddingKt.height(base, 24.0F), composer, 6);
                                composer.s();
                            }
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
