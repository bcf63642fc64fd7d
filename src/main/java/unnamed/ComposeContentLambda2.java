/*
 * A two-argument callback whose behaviour is chosen by an integer tag, all branches sharing one
 * MutableState. Most tags are composable content bodies: they receive a Composer and an int of
 * change flags, either render a small piece of UI bound to the state or skip. Tags 1 and 14
 * instead receive two coordinate objects and store their relative offset in the state, and the
 * default branch receives a string key and a value and writes an updated map back to the state.
 * Click handlers and value updaters are created once per call site through the composer's
 * remembered slot and then reused. Tag 15 nests a new instance with tag 16 on the same state, so
 * its icon follows the state its button acts on.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 18 have their own branches, and anything else uses
     * the map-update default.
     */
    public final int classId;
    /**
     * The one state every branch reads or writes. Its expected type depends on the tag: content,
     * text, a boolean, a nullable key, an offset or a map.
     */
    public final MutableState state;

    public ComposeContentLambda2(final int classId, final MutableState state) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int n = this.classId;
        // Shared default text: case 5 shows it when its flag is false, and case 6 uses it when no
        // label is found.
        String s = "\u062e\u0627\u0645\u0648\u0634";
        final NodeFactory nodeFactory = ThemeDefaults.nodeFactory;
        final EmptyModifier modifier = EmptyModifier.INSTANCE;
        final EmptyValue empty = ComposerConstants.EMPTY;
        final Unit unit = Unit.INSTANCE;

        final MutableState mutableState = this.state;
        switch (n) {
            case 0: {
                final State readableState = mutableState;
                final Composer composer0 = (Composer)obj;
                final int intValue0 = (int)obj2;
                // The body runs unless the low two bits of the change flags equal 2, in which case
                // shouldExecute may let the composer skip and jump to the group end. The same
                // check is repeated in every composable branch.
                if (composer0.shouldExecute(intValue0 & 0x1, (intValue0 & 0x3) != 0x2)) {
                    Object p0 = composer0.rememberedValue();
                    // The remembered slot holds the empty marker only on first composition. The
                    // semantics lambda is created once there and reused on later recompositions.
                    if (p0 == empty) {
                        p0 = new SemanticsLambda(10);
                        composer0.updateRememberedValue(p0);
                    }
                    ContentBox.render(SemanticsModifier.semantics(modifier, false, (Function1)p0), (Function2)readableState.getValue(), composer0, 0);
                    return unit;
                }
                else {
                    composer0.skipToGroupEnd();
                    return unit;
                }
            }
            case 1: {
                // Here obj and obj2 are coordinates, not a composer. The relative offset between
                // them is wrapped in a PackedOffset and stored in the state.
                mutableState.setValue(new PackedOffset(MathUtil.relativeOffset((Coordinates)obj, (Coordinates)obj2)));
                return unit;
            }
            case 2: {
                final Composer composer = (Composer)obj;
                final int intValue = (int)obj2;
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Emits a column layout node inline. The measure policy, key hash, composition
                    // locals and materialized modifier are all computed before the node starts.
                    final PaintResult1 e = RememberUtils.columnMeasurePolicy(StateHolderScope.top, StateKeys.start, composer, 0);
                    final long selected = composer.compoundKeyHash;
                    final int hashCodeValue = Long.hashCode(selected);
                    final StrongBackRefs observer = composer.currentCompositionLocalMap();
                    final Modifier k = ListUtils.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    // The node setters must run after the node is created or reused and before any
                    // children are emitted.
                    NodeUpdater.set(StateKeys.setMeasurePolicy, composer, e);
                    NodeUpdater.set(StateKeys.setLocalMap, composer, observer);
                    Integer n4 = hashCodeValue;
                    NodeUpdater.set(StateKeys.setKeyHash, composer, n4);
                    NodeUpdater.syncKeyHash(composer);
                    NodeUpdater.set(StateKeys.setModifier, composer, k);
                    final Modifier g = PaddingKt.fillHeight(PaddingKt.fillWidth(modifier, 1.0f), 1.0f);
                    BoxLayout.emptyBox(BackgroundKt.background(AppTheme.colors().background, g, ShapeKt.RECTANGLE), composer, 0);
                    // The surface content is a remembered composable lambda keyed by a fixed
                    // integer, and it carries the same state into the nested content.
                    SurfaceBox.render(null, AppTheme.colors().surface, 0L, null, ModifierKt.composableLambda(-395407088, new NestedContentLambda(3, mutableState), composer), composer, 199680);
                    // Closes the node started above, so every child emitted in between belongs to
                    // this column.
                    composer.end(true);
                    return unit;
                }
                else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 3: {
                final Composer composer2 = (Composer)obj;
                final int intValue2 = (int)obj2;
                if (composer2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    final ResourceIcon e2 = ButtonLabels.sendIcon;
                    long n2;
                    // The send icon uses the active colour only when the text in the state is not
                    // blank. For example, "  " gives the inactive colour and "a" gives the active
                    // one.
                    if (!StringUtils.isBlank((String)mutableState.getValue())) {
                        n2 = AppTheme.colors().iconActive;
                    }
                    else {
                        n2 = AppTheme.colors().iconInactive;
                    }
                    ButtonBar.icon(e2, "\u0641\u0631\u0633\u062a\u0627\u062f\u0646 \u0628\u0647 \u0645\u06cc\u0632", PaddingKt.size(modifier, 24.0f), n2, composer2, 432, 0);
                    return unit;
                }
                else {
                    composer2.skipToGroupEnd();
                    return unit;
                }
            }
            case 4: {
                final Composer composer3 = (Composer)obj;
                final int intValue3 = (int)obj2;
                if (composer3.shouldExecute(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    Object p3 = composer3.rememberedValue();
                    if (p3 == empty) {
                        p3 = new ApiTransport(18, mutableState);
                        composer3.updateRememberedValue(p3);
                    }
                    // The remembered click lambda receives the same state, so pressing the button
                    // acts on the state this lambda was built with.
                    ShapeKt.textButton((Function0)p3, null, false, null, null, null, ComposeVoiceUiHelpers.actionLabel, composer3, 805306374, 510);
                    return unit;
                }
                else {
                    composer3.skipToGroupEnd();
                    return unit;
                }
            }
            case 5: {
                final Composer composer4 = (Composer)obj;
                final int intValue4 = (int)obj2;
                if (composer4.shouldExecute(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
                    final PaintResult1 e3 = RememberUtils.columnMeasurePolicy(StateHolderScope.top, StateKeys.start, composer4, 0);
                    final long selected2 = composer4.compoundKeyHash;
                    final int hashCodeValue2 = Long.hashCode(selected2);
                    final StrongBackRefs observer2 = composer4.currentCompositionLocalMap();
                    final Modifier k2 = ListUtils.materializeModifier(composer4, modifier);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    }
                    else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(StateKeys.setMeasurePolicy, composer4, e3);
                    NodeUpdater.set(StateKeys.setLocalMap, composer4, observer2);
                    Integer n5 = hashCodeValue2;
                    NodeUpdater.set(StateKeys.setKeyHash, composer4, n5);
                    NodeUpdater.syncKeyHash(composer4);
                    NodeUpdater.set(StateKeys.setModifier, composer4, k2);
                    InfoText.text("\u0627\u06cc\u0646 \u06af\u0641\u062a\u06af\u0648 \u0631\u0627 \u0628\u0647 \u062e\u0627\u0637\u0631 \u0646\u0633\u067e\u0627\u0631", null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                    String status;
                    // A boolean state chooses between two fixed status strings. False falls back
                    // to the shared default text.
                    if ((boolean)mutableState.getValue()) {
                        status = "\u0631\u0648\u0634\u0646: \u062d\u0627\u0641\u0638\u0647 \u0627\u06cc\u0646\u200c\u062c\u0627 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f";
                    }
                    else {
                        status = s;
                    }
                    InfoText.text(status, null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.copy(((AppStrings)composer4.consume(LocalAppStrings.LOCAL)).smallStyle, 0L, 0L, null, null, 0L, null, null, 0, 2, 0L, null, 16711679), composer4, 0, 0, 131066);
                    composer4.end(true);
                    return unit;
                }
                else {
                    composer4.skipToGroupEnd();
                    return unit;
                }
            }
            case 6: {
                final Composer composer5 = (Composer)obj;
                final int intValue5 = (int)obj2;
                if (composer5.shouldExecute(intValue5 & 0x1, (intValue5 & 0x3) != 0x2)) {
                    final PaintResult1 e4 = RememberUtils.columnMeasurePolicy(StateHolderScope.top, StateKeys.start, composer5, 0);
                    final long selected3 = composer5.compoundKeyHash;
                    final int hashCodeValue3 = Long.hashCode(selected3);
                    final StrongBackRefs observer3 = composer5.currentCompositionLocalMap();
                    final Modifier k3 = ListUtils.materializeModifier(composer5, modifier);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    }
                    else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(StateKeys.setMeasurePolicy, composer5, e4);
                    NodeUpdater.set(StateKeys.setLocalMap, composer5, observer3);
                    Integer n6 = hashCodeValue3;
                    NodeUpdater.set(StateKeys.setKeyHash, composer5, n6);
                    NodeUpdater.syncKeyHash(composer5);
                    NodeUpdater.set(StateKeys.setModifier, composer5, k3);
                    // The state holds a nullable key. It is used only when non-null and present in
                    // the effort label map. For example, null or an unknown key leaves the shared
                    // default text after the prefix.
                    final String s3 = (String)mutableState.getValue();
                    String s4 = s;
                    if (s3 != null) {
                        final String effortLabel = (String)MapUtils.valueFor(s3, ChatScreenKt.effortLabels);
                        if (effortLabel != null) {
                            s4 = effortLabel;
                        }
                    }
                    InfoText.text("\u0642\u062f\u0631\u062a \u0641\u06a9\u0631: ".concat(s4), null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                    InfoText.text("\u0645\u062f\u0644 \u067e\u06cc\u0634 \u0627\u0632 \u062c\u0648\u0627\u0628 \u0641\u06a9\u0631 \u0645\u06cc\u200c\u06a9\u0646\u062f\u061b \u0628\u06cc\u0634\u062a\u0631 = \u062f\u0642\u06cc\u0642\u200c\u062a\u0631\u060c \u06a9\u0646\u062f\u062a\u0631 \u0648 \u06af\u0631\u0627\u0646\u200c\u062a\u0631", null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.copy(((AppStrings)composer5.consume(LocalAppStrings.LOCAL)).smallStyle, 0L, 0L, null, null, 0L, null, null, 0, 2, 0L, null, 16711679), composer5, 6, 0, 131066);
                    composer5.end(true);
                    return unit;
                }
                else {
                    composer5.skipToGroupEnd();
                    return unit;
                }
            }
            case 7: {
                final Composer composer6 = (Composer)obj;
                final int intValue6 = (int)obj2;
                if (composer6.shouldExecute(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
                    // Renders a toggle showing the boolean state. Cases 7, 8, 10 and 11 are
                    // identical apart from the composer they use.
                    StateHolderScope.toggle((Boolean)mutableState.getValue(), null, null, false, ToggleColors.colors(AppTheme.colors().switchChecked, AppTheme.colors().textSecondary, 0L, composer6, 60), composer6, 48);
                    return unit;
                }
                else {
                    composer6.skipToGroupEnd();
                    return unit;
                }
            }
            case 8: {
                final Composer composer7 = (Composer)obj;
                final int intValue7 = (int)obj2;
                if (composer7.shouldExecute(intValue7 & 0x1, (intValue7 & 0x3) != 0x2)) {
                    StateHolderScope.toggle((Boolean)mutableState.getValue(), null, null, false, ToggleColors.colors(AppTheme.colors().switchChecked, AppTheme.colors().textSecondary, 0L, composer7, 60), composer7, 48);
                    return unit;
                }
                else {
                    composer7.skipToGroupEnd();
                    return unit;
                }
            }
            case 9: {
                final Composer composer8 = (Composer)obj;
                final int intValue8 = (int)obj2;
                if (composer8.shouldExecute(intValue8 & 0x1, (intValue8 & 0x3) != 0x2)) {
                    // The field shows the current text from the state, and the remembered updater
                    // lambda receives the same state.
                    final String value = (String)mutableState.getValue();
                    final ShapeParams fieldShape = AppTheme.fieldShape;
                    final FieldColors d = ModifierKt.textFieldColors(composer8);
                    final Modifier e5 = PaddingKt.fillWidth(modifier, 1.0f);
                    Object p4 = composer8.rememberedValue();
                    if (p4 == empty) {
                        p4 = new ValueUpdateLambda(28, mutableState);
                        composer8.updateRememberedValue(p4);
                    }
                    MediaTypeFactory.textField(value, (Function1)p4, e5, false, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, d, composer8, 432, 12582912, 0, 1966072);
                    return unit;
                }
                else {
                    composer8.skipToGroupEnd();
                    return unit;
                }
            }
            case 10: {
                final Composer composer9 = (Composer)obj;
                final int intValue9 = (int)obj2;
                if (composer9.shouldExecute(intValue9 & 0x1, (intValue9 & 0x3) != 0x2)) {
                    StateHolderScope.toggle((Boolean)mutableState.getValue(), null, null, false, ToggleColors.colors(AppTheme.colors().switchChecked, AppTheme.colors().textSecondary, 0L, composer9, 60), composer9, 48);
                    return unit;
                }
                else {
                    composer9.skipToGroupEnd();
                    return unit;
                }
            }
            case 11: {
                final Composer composer10 = (Composer)obj;
                final int intValue10 = (int)obj2;
                if (composer10.shouldExecute(intValue10 & 0x1, (intValue10 & 0x3) != 0x2)) {
                    StateHolderScope.toggle((Boolean)mutableState.getValue(), null, null, false, ToggleColors.colors(AppTheme.colors().switchChecked, AppTheme.colors().textSecondary, 0L, composer10, 60), composer10, 48);
                    return unit;
                }
                else {
                    composer10.skipToGroupEnd();
                    return unit;
                }
            }
            case 12: {
                final Composer composer11 = (Composer)obj;
                final int intValue11 = (int)obj2;
                if (composer11.shouldExecute(intValue11 & 0x1, (intValue11 & 0x3) != 0x2)) {
                    Object p5 = composer11.rememberedValue();
                    if (p5 == empty) {
                        // Cases 12, 13, 17 and 18 differ only in the click lambda class and tag
                        // and in the button label. Each lambda is created once and bound to the
                        // state.
                        p5 = new StateClickLambda(15, mutableState);
                        composer11.updateRememberedValue(p5);
                    }
                    ShapeKt.textButton((Function0)p5, null, false, null, null, null, ButtonContents.dismissLabel, composer11, 805306374, 510);
                    return unit;
                }
                else {
                    composer11.skipToGroupEnd();
                    return unit;
                }
            }
            case 13: {
                final Composer composer12 = (Composer)obj;
                final int intValue12 = (int)obj2;
                if (composer12.shouldExecute(intValue12 & 0x1, (intValue12 & 0x3) != 0x2)) {
                    Object p6 = composer12.rememberedValue();
                    if (p6 == empty) {
                        p6 = new StateClickLambda(26, mutableState);
                        composer12.updateRememberedValue(p6);
                    }
                    ShapeKt.textButton((Function0)p6, null, false, null, null, null, PermissionChecker.actionLabel, composer12, 805306374, 510);
                    return unit;
                }
                else {
                    composer12.skipToGroupEnd();
                    return unit;
                }
            }
            case 14: {
                mutableState.setValue(new PackedOffset(MathUtil.relativeOffset((Coordinates)obj, (Coordinates)obj2)));
                return unit;
            }
            case 15: {
                final Composer composer19 = (Composer)obj;
                final int intValue17 = (int)obj2;
                if (composer19.shouldExecute(intValue17 & 0x1, (intValue17 & 0x3) != 0x2)) {
                    Object p9 = composer19.rememberedValue();
                    if (p9 == empty) {
                        p9 = new StateToggleLambda(1, mutableState);
                        composer19.updateRememberedValue(p9);
                    }
                    // The icon content is a new instance with tag 16 on the same state, and the
                    // remembered click lambda also receives that state.
                    StateHolderScope.iconButton((Function0)p9, null, false, null, null, ModifierKt.composableLambda(1209100956, new ComposeContentLambda2(16, mutableState), composer19), composer19, 1572870, 62);
                    return unit;
                }
                else {
                    composer19.skipToGroupEnd();
                    return unit;
                }
            }
            case 16: {
                final Composer composer13 = (Composer)obj;
                final int intValue13 = (int)obj2;
                if (composer13.shouldExecute(intValue13 & 0x1, (intValue13 & 0x3) != 0x2)) {
                    String s5;
                    // The boolean state picks both the description text and the icon, reading the
                    // state once for each.
                    if ((boolean)mutableState.getValue()) {
                        s5 = "\u067e\u0646\u0647\u0627\u0646 \u06a9\u0631\u062f\u0646\u0650 \u0631\u0645\u0632";
                    }
                    else {
                        s5 = "\u0646\u0645\u0627\u06cc\u0634\u0650 \u0631\u0645\u0632";
                    }
                    ButtonBar.icon(((boolean)mutableState.getValue()) ? ButtonLabels.visibilityOffIcon : ButtonLabels.visibilityIcon, s5, null, AppTheme.colors().textSecondary, composer13, 0, 4);
                    return unit;
                }
                else {
                    composer13.skipToGroupEnd();
                    return unit;
                }
            }
            case 17: {
                final Composer composer14 = (Composer)obj;
                final int intValue14 = (int)obj2;
                if (composer14.shouldExecute(intValue14 & 0x1, (intValue14 & 0x3) != 0x2)) {
                    Object p7 = composer14.rememberedValue();
                    if (p7 == empty) {
                        p7 = new StateToggleLambda(11, mutableState);
                        composer14.updateRememberedValue(p7);
                    }
                    ShapeKt.textButton((Function0)p7, null, false, null, null, null, ButtonContents.confirmLabel, composer14, 805306374, 510);
                    return unit;
                }
                else {
                    composer14.skipToGroupEnd();
                    return unit;
                }
            }
            case 18: {
                final Composer composer15 = (Composer)obj;
                final int intValue15 = (int)obj2;
                if (composer15.shouldExecute(intValue15 & 0x1, (intValue15 & 0x3) != 0x2)) {
                    Object p8 = composer15.rememberedValue();
                    if (p8 == empty) {
                        p8 = new StateToggleLambda(20, mutableState);
                        composer15.updateRememberedValue(p8);
                    }
                    ShapeKt.textButton((Function0)p8, null, false, null, null, null, ButtonContents.actionLabel, composer15, 805306374, 510);
                    return unit;
                }
                else {
                    composer15.skipToGroupEnd();
                    return unit;
                }
            }
            default: {
                final String s6 = (String)obj;
                // Here obj is a string key. The state is replaced by the result of MapUtils.plus
                // on the current map and a new entry, so the state gets a new value rather than
                // having its map changed in place.
                mutableState.setValue(MapUtils.plus((Map)mutableState.getValue(), new IconEntry(s6, obj2)));
                return unit;
            }
        }
    }
}
