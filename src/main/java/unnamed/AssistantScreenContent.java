/*
 * Runs one of four bodies, chosen by `variant`. Each constructor stores six captured values in
 * untyped slots and fixes `variant`, and `renderContent` casts the slots back and runs the
 * matching branch. Variants 0 to 2 build UI through the Composer given as the second argument and
 * use the third argument's flags to decide whether to run or skip. Variant 3 ignores the composer
 * and starts a background request from its three arguments. The UI branches emit each node in the
 * same steps: read the key hash and scope, open a group, create or reuse a node, write layout,
 * locals, hash and modifier, and later close the group. Callbacks are cached with
 * `rememberedValue`/`updateRememberedValue`, so recompositions reuse them unless a tracked input
 * changed.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.assist.ActionHandler;
import unnamed.assist.TaskCoroutine;
import unnamed.assist.ToggleAction;

// Shared body for several composable lambdas; variant picks which one runs.
public final class AssistantScreenContent implements ContentBody {
  /**
   * Set once by the constructor. Only 0, 1, 2 or 3 are ever stored, and 3 is the only value that
   * reaches the `default` branch of `renderContent`.
   */
  public final int variant;
  /**
   * The six slots hold different types per variant. Each constructor fills them in its own order
   * and the matching branch casts them back in that order, so a constructor and its branch must be
   * changed together or the casts fail.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;
  public final Object sixth;

  /**
   * Variant 0: the three states go to `first`, `second` and `fifth`, which branch 0 reads as
   * status, note and confirm. The save function goes to `third`, the product to `fourth` and the
   * remove callback to `sixth`.
   */
  public AssistantScreenContent(SuspendFunction suspendFunction, Product product, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, ActionCallback3 actionCallback3) {
    this.variant = 0;
    this.third = suspendFunction;
    this.fourth = product;
    this.first = mutableState2;
    this.second = mutableState22;
    this.fifth = mutableState23;
    this.sixth = actionCallback3;
  }

  /**
   * Variant 1: the settings and error states go to `first` and `second`, then the counter,
   * coroutine scope, API client and Android context, in that slot order.
   */
  public AssistantScreenContent(MutableState2 mutableState2, MutableState2 mutableState22, Counter counter, CoroutineScope coroutineScope, ApiClient apiClient, Context context) {
    this.variant = 1;
    this.first = mutableState2;
    this.second = mutableState22;
    this.third = counter;
    this.fourth = coroutineScope;
    this.fifth = apiClient;
    this.sixth = context;
  }

  /**
   * Variant 2: the field list goes to `fourth` and the optional media renderer to `first`. The
   * value map goes to `second`, the image map to `fifth`, and the two suspend functions to `third`
   * and `sixth`.
   */
  public AssistantScreenContent(ArrayList arrayList, Action3 action3, Map map, Map map2, SuspendFunction suspendFunction, SuspendFunction suspendFunction2) {
    this.variant = 2;
    this.fourth = arrayList;
    this.first = action3;
    this.second = map;
    this.fifth = map2;
    this.third = suspendFunction;
    this.sixth = suspendFunction2;
  }

  /**
   * Variant 3: the two states go to `first` and `second`, which branch 3 reads as busy and result.
   * The other four values fill `third` to `sixth`.
   */
  public AssistantScreenContent(ApiClient apiClient, String str, SettingsState settingsState, CoroutineScope coroutineScope, MutableState2 mutableState2, MutableState2 mutableState22) {
    this.variant = 3;
    this.third = apiClient;
    this.fourth = str;
    this.fifth = settingsState;
    this.sixth = coroutineScope;
    this.first = mutableState2;
    this.second = mutableState22;
  }

  /**
   * For variants 0 to 2, `obj` is unused, `obj2` is the Composer and `obj3` holds the integer
   * change flags. For variant 3, the three arguments are the request inputs: an Integer, a List
   * and a String. Every branch returns `Unit`.
   */
  @Override // unnamed.Action3
  public final Object renderContent(Object obj, Object obj2, Object obj3) {
    EmptyValue empty = ComposerKt.EMPTY;
    NodeFactory nodeFactory = LayoutNode.FACTORY;
    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0: {
        // Team member editor: status, note, save and the remove confirmation.
        SuspendFunction suspendFunction = (SuspendFunction) this.third;
        Product product = (Product) this.fourth;
        MutableState2 statusState = (MutableState2) this.first;
        MutableState2 noteState = (MutableState2) this.second;
        MutableState2 confirmState = (MutableState2) this.fifth;
        ActionCallback3 onRemove = (ActionCallback3) this.sixth;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The body runs only when `shouldExecute` agrees. It receives bit 0 of the flags and
        // whether bits 0 and 4 together differ from 16; for example, flags of 16 pass false.
        // Otherwise the group is skipped whole.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
          Modifier e = TextStyles.padding(DefaultDensity.fillMaxWidth(emptyModifier, 1.0F), 16.0F);
          PaintResult painterNode = PainterFactory.create(new ShapeParams(12.0F, true, new Logger2(11)), CompositionKeys.alignment, composer, 6);
          // These three values are read before the group opens, because they describe the node
          // about to be emitted. They are written into it only after it exists.
          int hashCode = Long.hashCode(composer.compoundKeyHash);
          PersistentHashMap currentScope = composer.currentCompositionScope();
          Modifier k = CollectionUtils2.materialize(composer, e);
          composer.startReplaceableGroup();
          // While composing for the first time the node is created from the factory; on
          // recomposition the existing node is reused. Writing values before this step would have
          // no node to target.
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          CompositionKey layoutKey = CompositionKeys.layoutKey;
          ComposerHelpers.setValue(layoutKey, composer, painterNode);
          CompositionKey modifierKey = CompositionKeys.SET_LOCAL_MAP;
          ComposerHelpers.setValue(modifierKey, composer, currentScope);
          Integer integer = hashCode;
          CompositionKey densityKey = CompositionKeys.densityKey;
          ComposerHelpers.setValue(densityKey, composer, integer);
          // In this branch `endNode` runs between the hash and the modifier writes. The other node
          // emissions use `CanvasRestore.setInt` at this point instead.
          ComposerHelpers.endNode(composer);
          CompositionKey nodeKey = CompositionKeys.nodeKey;
          ComposerHelpers.setValue(nodeKey, composer, k);

          List list = MarketSections.statusOptions;
          String str = (String) statusState.getValue();
          Object rememberedValue = composer.rememberedValue();
          // The slot is filled only when it still holds the `EMPTY` marker, so the first
          // `StateCallback` built over `statusState` is kept for every later recomposition.
          if (rememberedValue == empty) {
            rememberedValue = new StateCallback(11, statusState);
            composer.updateRememberedValue(rememberedValue);
          }
          // A field over `MarketSections.statusOptions` showing the current status string. Edits
          // go through the remembered callback that wraps `statusState`.
          ScrollHelper.renderOutlinedField("\u0648\u0636\u0639\u06cc\u062a", list, str, (Callback3) rememberedValue, null, null, null, null, false, composer, 3078, 1008);
          String str2 = (String) noteState.getValue();
          LocaleFormatter selector = NumberFormatter.DEFAULT;
          TextOptions textInputOptions = new TextOptions(3, 0, 123);
          TypographyTokens typography = ThemePresets.mediumShape;
          FieldColors rememberScrollState = ScrollHelper.fieldColors(composer);
          Modifier e2 = DefaultDensity.fillMaxWidth(emptyModifier, 1.0F);
          Object rememberedValue2 = composer.rememberedValue();
          if (rememberedValue2 == empty) {
            rememberedValue2 = new StateCallback(12, noteState);
            composer.updateRememberedValue(rememberedValue2);
          }
          // A text input bound to `noteState`, filling the width. The long run of numbers are flag
          // arguments of `renderInputField`.
          MediaTypeFactory.renderInputField(str2, (Callback3) rememberedValue2, e2, false, null, RecyclerHelper.DEFAULT_STYLE, null, null, null, null, false, selector, textInputOptions, null, true, 0, 0, null, typography, rememberScrollState, composer, 1573296, 12779520, 0, 1916856);
          // The save handler is rebuilt whenever `suspendFunction` changes, so the button never
          // keeps an old function. It also captures both states to read status and note at click
          // time.
          boolean changed2 = composer.changed(suspendFunction);
          Object rememberedValue3 = composer.rememberedValue();
          if (changed2 || rememberedValue3 == empty) {
            rememberedValue3 = new ActionHandler(suspendFunction, statusState, noteState, 0);
            composer.updateRememberedValue(rememberedValue3);
          }
          ScrollHelper.renderButton("\u0630\u062e\u06cc\u0631\u0647", (ActionCallback3) rememberedValue3, DefaultDensity.fillMaxWidth(emptyModifier, 1.0F), false, false, composer, 390, 24);
          // `confirmState` decides between the confirmation row and the single remove button. Each
          // case opens a replace group with its own key, so switching between them replaces the
          // content rather than reusing it.
          if ((Boolean) confirmState.getValue()) {
            composer.startReplaceGroup(370672664);
            String str3 = product.displayName;
            // The label uses `displayName` when it is non-null and `identifier` otherwise,
            // followed by a fixed suffix. For example, if `displayName` is null and `identifier`
            // is "x", the text starts with "x".
            String t = (str3 == null ? product.identifier : str3)
                .concat(" \u0627\u0632 \u062a\u06cc\u0645 \u0628\u0631\u062f\u0627\u0634\u062a\u0647 \u0634\u0648\u062f\u061f");
            TextStyle textStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).title;
            TextComposable.renderText(t, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            LayoutSpec twoPaneLayout = LayoutFactory.create(new ShapeParams(10.0F, true, new Logger2(11)), CompositionKeys.verticalAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap currentScope2 = composer.currentCompositionScope();
            Modifier e3 = CollectionUtils2.materialize(composer, emptyModifier);
            composer.startReplaceableGroup();
            if (composer.inserting) {
              composer.createNode(nodeFactory);
            } else {
              composer.useNode();
            }
            ComposerHelpers.setValue(layoutKey, composer, twoPaneLayout);
            ComposerHelpers.setValue(modifierKey, composer, currentScope2);
            CanvasRestore.setInt(hashCode2, composer, densityKey, composer);
            ComposerHelpers.setValue(nodeKey, composer, e3);
            long j = ThemePresets.getCurrentTheme().accent;
            if (!(1.0F > 0.0)) {
              ArgumentChecker.requireMessage("invalid weight; must be greater than zero");
            }
            // The confirm button calls `onRemove` directly and takes a `SpacerElement` weight of
            // 1, the same as the cancel button beside it.
            ScrollHelper.renderRoundedButton("\u0628\u0631\u062f\u0627\u0631", onRemove, new SpacerElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), j, false, composer, 6, 16);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
              // The cancel callback is a `ResetStateAction` over `confirmState`, tagged 4 and
              // remembered once.
              rememberedValue4 = new ResetStateAction(4, confirmState);
              composer.updateRememberedValue(rememberedValue4);
            }
            ActionCallback3 actionCallback3 = (ActionCallback3) rememberedValue4;
            if (!(1.0F > 0.0)) {
              ArgumentChecker.requireMessage("invalid weight; must be greater than zero");
            }
            ScrollHelper.renderRoundedButton("\u0646\u0647", actionCallback3, new SpacerElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, false, composer, 54, 24);
            // The first call closes the row node; the second closes replace group 370672664,
            // matching the order in which they were opened.
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(false);
          } else {
            composer.startReplaceGroup(371112709);
            long j2 = ThemePresets.getCurrentTheme().accent;
            Modifier e4 = DefaultDensity.fillMaxWidth(emptyModifier, 1.0F);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
              // The single remove button also holds `confirmState`, but through a
              // `ResetStateAction` tagged 5 rather than the 4 used by the cancel button.
              rememberedValue5 = new ResetStateAction(5, confirmState);
              composer.updateRememberedValue(rememberedValue5);
            }
            ScrollHelper.renderRoundedButton("\u0628\u0631\u062f\u0627\u0634\u062a\u0646 \u0627\u0632 \u062a\u06cc\u0645", (ActionCallback3) rememberedValue5, e4, j2, false, composer, 438, 16);
            composer.endReplaceGroup(false);
          }
          // Closes the outer container node opened before the status field.
          composer.endReplaceGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        // Notification settings: one toggle row per notification kind.
        CompositionKey nodeKey = CompositionKeys.nodeKey;
        CompositionKey densityKey = CompositionKeys.densityKey;
        CompositionKey modifierKey = CompositionKeys.SET_LOCAL_MAP;
        CompositionKey layoutKey = CompositionKeys.layoutKey;
        MutableState2 settingsState = (MutableState2) this.first;
        MutableState2 errorState = (MutableState2) this.second;
        Counter counter = (Counter) this.third;
        CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
        ApiClient apiClient = (ApiClient) this.fifth;
        Context context = (Context) this.sixth;
        Composer composer2 = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        ColumnArrangement columnArrangement = CloseableKt.COLUMN_DEFAULT;
        HorizontalAlignment alignment = CompositionKeys.alignment;
        if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
          // A null map means there are no settings to list yet. In that case only `renderToggle`
          // is shown, given the error text and a flag that is true when the error is null.
          Map map = (Map) settingsState.getValue();
          if (map == null) {
            composer2.startReplaceGroup(-246151097);
            boolean z2 = (String) errorState.getValue() == null;
            String str4 = (String) errorState.getValue();
            Object rememberedValue6 = composer2.rememberedValue();
            if (rememberedValue6 == empty) {
              // The `CounterAction` over `counter` is built once and reused.
              rememberedValue6 = new CounterAction(counter, 3);
              composer2.updateRememberedValue(rememberedValue6);
            }
            ScrollHelper.renderToggle(384, (ActionCallback3) rememberedValue6, composer2, str4, z2);
            composer2.endReplaceGroup(false);
          } else {
            composer2.startReplaceGroup(-246033855);
            composer2.endReplaceGroup(false);
            Modifier a2 = TextStyles.padding(DefaultDensity.fillMaxWidth(emptyModifier, 1.0F), 16.0F);
            PaintResult painterNode2 = PainterFactory.create(new ShapeParams(12.0F, true, new Logger2(11)), alignment, composer2, 6);
            int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
            PersistentHashMap currentScope3 = composer2.currentCompositionScope();
            Modifier k2 = CollectionUtils2.materialize(composer2, a2);
            composer2.startReplaceableGroup();
            if (composer2.inserting) {
              composer2.createNode(nodeFactory);
            } else {
              composer2.useNode();
            }
            ComposerHelpers.setValue(layoutKey, composer2, painterNode2);
            ComposerHelpers.setValue(modifierKey, composer2, currentScope3);
            CanvasRestore.setInt(hashCode3, composer2, densityKey, composer2);
            ComposerHelpers.setValue(nodeKey, composer2, k2);
            TextStyle textStyle = ((ThemeState) composer2.consume(ThemeKey.LOCAL)).body;
            // Secondary-colour body text shown above the bordered list.
            TextComposable.renderText("\u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u0647\u0631 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u06cc\u06a9 \u0628\u0627\u0631 \u062e\u0648\u062f\u0634 \u0627\u0632 \u0633\u0631\u0648\u0631 \u0645\u06cc\u200c\u067e\u0631\u0633\u062f\u061b \u0628\u0631\u0627\u06cc \u0647\u0645\u06cc\u0646 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0627\u0639\u0644\u0627\u0646 \u0628\u0627 \u06a9\u0645\u06cc \u062a\u0623\u062e\u06cc\u0631 \u0628\u0631\u0633\u062f. \u0627\u06af\u0631 \u0627\u062c\u0627\u0632\u0647\u200c\u06cc \u0627\u0639\u0644\u0627\u0646 \u0631\u0627 \u0628\u0647 \u0627\u067e \u0646\u062f\u0627\u062f\u0647 \u0628\u0627\u0634\u06cc\u060c \u0627\u0639\u0644\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0628\u06cc\u0646\u06cc.",
                null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 131066);
            // The list of rows sits in a full-width column whose modifier comes from
            // `ScrollHelper.withBorder`.
            Modifier z4 = ScrollHelper.withBorder(DefaultDensity.fillMaxWidth(emptyModifier, 1.0F), null, 0L, 3);
            PaintResult painterNode3 = PainterFactory.create(columnArrangement, alignment, composer2, 0);
            int hashCode4 = Long.hashCode(composer2.compoundKeyHash);
            PersistentHashMap currentScope4 = composer2.currentCompositionScope();
            Modifier k3 = CollectionUtils2.materialize(composer2, z4);
            composer2.startReplaceableGroup();
            if (composer2.inserting) {
              composer2.createNode(nodeFactory);
            } else {
              composer2.useNode();
            }
            ComposerHelpers.setValue(layoutKey, composer2, painterNode3);
            ComposerHelpers.setValue(modifierKey, composer2, currentScope4);
            CanvasRestore.setInt(hashCode4, composer2, densityKey, composer2);
            ComposerHelpers.setValue(nodeKey, composer2, k3);
            composer2.startReplaceGroup(-1550701433);
            // Four fixed entries pair a settings key ("ready", "ticket", "credit", "news") with a
            // title and subtitle. Their order here is the order of the rows.
            List listOf = CollectionUtils2.listOfOrEmpty(new Pair[] {
                new Pair("ready", new Pair("\u0622\u0645\u0627\u062f\u0647 \u0634\u062f",
                    "\u0648\u0642\u062a\u06cc \u0639\u06a9\u0633\u060c \u0648\u06cc\u062f\u06cc\u0648 \u06cc\u0627 \u0622\u0647\u0646\u06af\u062a \u0633\u0627\u062e\u062a\u0647 \u0634\u062f")),
                new Pair("ticket", new Pair("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                    "\u0648\u0642\u062a\u06cc \u0628\u0647 \u062a\u06cc\u06a9\u062a\u062a \u062c\u0648\u0627\u0628 \u062f\u0627\u062f\u0646\u062f")),
                new Pair("credit", new Pair("\u0627\u0639\u062a\u0628\u0627\u0631",
                    "\u0648\u0642\u062a\u06cc \u0627\u0639\u062a\u0628\u0627\u0631\u062a \u0631\u0648 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0627\u0633\u062a \u06cc\u0627 \u0645\u0646\u0642\u0636\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f")),
                new Pair("news", new Pair("\u062e\u0628\u0631\u0647\u0627 \u0648 \u062a\u0627\u0632\u0647\u200c\u0647\u0627",
                    "\u0645\u062f\u0644\u200c\u0647\u0627 \u0648 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a\u0650 \u062a\u0627\u0632\u0647\u200c\u06cc \u0627\u067e \u0646\u0645\u0648\u0646\u0647"))});
            int i = 0;
            for (Object obj4 : listOf) {
              int i2 = i + 1;
              if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
              }
              Pair pair = (Pair) obj4;
              String str5 = (String) pair.first;
              Pair pair2 = (Pair) pair.second;
              // A divider goes before every row except the first, so four rows get three dividers.
              // Both cases open a group with a distinct key, and the group is closed right after.
              if (i > 0) {
                composer2.startReplaceGroup(759012759);
                Modifier g = DefaultDensity.height(DefaultDensity.fillMaxWidth(emptyModifier, 1.0F), 1.0F);
                BlankBox.render(RecyclerHelper.background(ThemePresets.getCurrentTheme().divider, g, TextStyles.RECTANGLE_SHAPE), composer2, 0);
              } else {
                composer2.startReplaceGroup(2054619594);
              }
              composer2.endReplaceGroup(false);
              Boolean bool = (Boolean) map.get(str5);
              // A key missing from the map counts as enabled. For example, if the map has no
              // "news" entry, that toggle shows on.
              boolean booleanValue2 = bool != null ? bool : true;
              Modifier e7 = DefaultDensity.fillMaxWidth(emptyModifier, 1.0F);
              // The single `|` evaluates every `changed` call instead of stopping at the first
              // true one. The `ToggleAction` is rebuilt when the scope, client, key, current value
              // or context differs.
              boolean changedInstance = composer2.changedInstance(coroutineScope) | composer2.changedInstance(apiClient) | composer2.changed(str5) | composer2.changed(booleanValue2) | composer2.changedInstance(context);
              Object rememberedValue7 = composer2.rememberedValue();
              if (changedInstance || rememberedValue7 == empty) {
                // The action gets the row's key and its current value, plus both states, so it can
                // report the outcome back into `settingsState` and `errorState`.
                rememberedValue7 = new ToggleAction(coroutineScope, apiClient, str5, booleanValue2, context, settingsState, errorState);
                composer2.updateRememberedValue(rememberedValue7);
              }
              // The whole row is the click target for the remembered `ToggleAction`, with padding
              // values 16 and 12.
              Modifier a3 = TextStyles.paddingSymmetric(CloseableKt.clickableWithoutSource(e7, false, null, null, (ActionCallback3) rememberedValue7, 15), 16.0F, 12.0F);
              VerticalAlignment rowAlignment = CompositionKeys.rowAlignment;
              LayoutSpec rowNode = LayoutFactory.create(CloseableKt.ROW_DEFAULT, rowAlignment, composer2, 48);
              int hashCode5 = Long.hashCode(composer2.compoundKeyHash);
              PersistentHashMap currentScope5 = composer2.currentCompositionScope();
              Modifier k4 = CollectionUtils2.materialize(composer2, a3);
              composer2.startReplaceableGroup();
              if (composer2.inserting) {
                composer2.createNode(nodeFactory);
              } else {
                composer2.useNode();
              }
              ComposerHelpers.setValue(layoutKey, composer2, rowNode);
              ComposerHelpers.setValue(modifierKey, composer2, currentScope5);
              CanvasRestore.setInt(hashCode5, composer2, densityKey, composer2);
              ComposerHelpers.setValue(nodeKey, composer2, k4);
              // The text column takes the same `SpacerElement(1.0F, true)` used elsewhere for a
              // weight of 1.
              SpacerElement spacerElement = new SpacerElement(1.0F, true);
              PaintResult columnNode = PainterFactory.create(columnArrangement, alignment, composer2, 0);
              int hashCode6 = Long.hashCode(composer2.compoundKeyHash);
              PersistentHashMap currentScope6 = composer2.currentCompositionScope();
              Modifier k5 = CollectionUtils2.materialize(composer2, spacerElement);
              composer2.startReplaceableGroup();
              if (composer2.inserting) {
                composer2.createNode(nodeFactory);
              } else {
                composer2.useNode();
              }
              ComposerHelpers.setValue(layoutKey, composer2, columnNode);
              ComposerHelpers.setValue(modifierKey, composer2, currentScope6);
              CanvasRestore.setInt(hashCode6, composer2, densityKey, composer2);
              ComposerHelpers.setValue(nodeKey, composer2, k5);
              String str6 = (String) pair2.first;
              LocalKey themeKey = ThemeKey.LOCAL;
              TextStyle textStyle2 = ((ThemeState) composer2.consume(themeKey)).title;
              TextComposable.renderText(str6, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 131066);
              String str7 = (String) pair2.second;
              TextStyle textStyle3 = ((ThemeState) composer2.consume(themeKey)).caption;
              TextComposable.renderText(str7, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer2, 0, 0, 131066);
              composer2.endReplaceGroup(true);
              // The toggle only displays `booleanValue2`; the click handling is on the row
              // modifier above.
              ToggleRenderer.render(booleanValue2, null, null, false, ToggleColors.create(0L, ThemePresets.getCurrentTheme().highlight, 0L, 0L, composer2, 65533), composer2, 48, 92);
              composer2.endReplaceGroup(true);
              i = i2;
            }
            // Closes group -1550701433, then the bordered column. `renderStatusText` shows the
            // error state below the list, and the last call closes the padded outer column.
            composer2.endReplaceGroup(false);
            composer2.endReplaceGroup(true);
            ScrollHelper.renderStatusText((String) errorState.getValue(), composer2, 0);
            composer2.endReplaceGroup(true);
          }
        } else {
          composer2.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        // Form fields; media fields go to the optional renderer.
        ArrayList arrayList = (ArrayList) this.fourth;
        Action3 action3 = (Action3) this.first;
        Map values = (Map) this.second;
        Map images = (Map) this.fifth;
        SuspendFunction suspendFunction = (SuspendFunction) this.third;
        SuspendFunction suspendFunction2 = (SuspendFunction) this.sixth;
        Composer composer3 = (Composer) obj2;
        int intValue3 = (Integer) obj3;
        if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
          PaintResult columnNode2 = PainterFactory.create(new ShapeParams(14.0F, true, new Logger2(11)), CompositionKeys.alignment, composer3, 6);
          int hashCode7 = Long.hashCode(composer3.compoundKeyHash);
          PersistentHashMap currentScope7 = composer3.currentCompositionScope();
          Modifier k6 = CollectionUtils2.materialize(composer3, emptyModifier);
          composer3.startReplaceableGroup();
          if (composer3.inserting) {
            composer3.createNode(nodeFactory);
          } else {
            composer3.useNode();
          }
          ComposerHelpers.setValue(CompositionKeys.layoutKey, composer3, columnNode2);
          ComposerHelpers.setValue(CompositionKeys.SET_LOCAL_MAP, composer3, currentScope7);
          Integer integer = hashCode7;
          ComposerHelpers.setValue(CompositionKeys.densityKey, composer3, integer);
          ComposerHelpers.endNode(composer3);
          ComposerHelpers.setValue(CompositionKeys.nodeKey, composer3, k6);
          composer3.startReplaceGroup(-158997699);
          // The size is read once and the index moves forward before the item is handled, so every
          // item is visited in list order.
          int size = arrayList.size();
          int i3 = 0;
          while (i3 < size) {
            Object obj5 = arrayList.get(i3);
            i3++;
            FormField formData = (FormField) obj5;
            String type = formData.type;
            String name = formData.name;
            // A type of "video", "audio" or any entry of `PendingKeys.mediaTypes` counts as media.
            // Every other type is drawn by `ErrorMapper.RenderFormField`.
            if (type.equals("video") || type.equals("audio") || PendingKeys.mediaTypes.contains(type)) {
              composer3.startReplaceGroup(-1319491833);
              // With no media renderer a media field draws nothing, but an empty group keyed
              // -1319491834 is still opened and closed, so the group nesting matches the other
              // case.
              if (action3 == null) {
                composer3.startReplaceGroup(-1319491834);
              } else {
                composer3.startReplaceGroup(-319658917);
                action3.invoke(formData, composer3, 8);
              }
              composer3.endReplaceGroup(false);
            } else {
              composer3.startReplaceGroup(-319658350);
              // The value and image are looked up by field name. A name absent from either map
              // passes null.
              ErrorMapper.RenderFormField(formData, values.get(name), (ImageData) images.get(name), suspendFunction, suspendFunction2, composer3, 520);
            }
            // Closes whichever outer group the field opened: -1319491833 for media or -319658350
            // for the rest.
            composer3.endReplaceGroup(false);
          }
          composer3.endReplaceGroup(false);
          composer3.endReplaceGroup(true);
        } else {
          composer3.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        // Starts a request and marks it as running.
        ApiClient apiClient = (ApiClient) this.third;
        String str = (String) this.fourth;
        SettingsState settingsState = (SettingsState) this.fifth;
        CoroutineScope coroutineScope = (CoroutineScope) this.sixth;
        MutableState2 busyState = (MutableState2) this.first;
        MutableState2 resultState = (MutableState2) this.second;
        // The three arguments are cast to Integer, List and String in that order. A different
        // argument type fails the cast before any state is touched.
        int intValue = (Integer) obj;
        List list2 = (List) obj2;
        String str8 = (String) obj3;
        RequestCoroutine requestCoroutine = new RequestCoroutine(apiClient, str, intValue, list2, str8, null);
        // `busyState` is set to true before the coroutine is launched. `busyState` is also passed
        // into `TaskCoroutine`.
        busyState.setValue(Boolean.TRUE);
        settingsState.complete(null);
        // The launched `TaskCoroutine` receives the request coroutine together with
        // `settingsState`, the string, `resultState` and `busyState`.
        CoroutineBuildersKt.launch(coroutineScope, null, new TaskCoroutine(settingsState, str, requestCoroutine, null, resultState, busyState, null), 3);
        return unit;
      }
    }
  }
}
