/*
 * Packs sixteen unrelated two-argument callbacks into one class. The constructor stores a case
 * number and two captured objects. invoke switches on that number, casts the captured objects and
 * both call arguments to the types that case expects, and runs its body. Most bodies forward to a
 * composable with a Composer and a flag value; others update layout state under snapshot
 * observation, move a float toward a target, start a coroutine, or set up text classification.
 * Every body returns Unit.INSTANCE, and any number outside 0 through 14 reaches the default
 * character-counter body.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import unnamed.textmenu.ClickHandler;
import unnamed.textmenu.PostState;

// Two-argument lambda whose body is chosen by caseId.
public final class DispatchingLambda implements TwoArgLambda {
    /**
     * Picks the branch in invoke; it is final, so one instance always runs the same body.
     */
    public final int caseId;
    /**
     * Its type depends on caseId and is only checked by the cast in invoke, so a wrong type fails
     * with ClassCastException at call time, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Takes caseId last and an extra int that is not stored; the stored fields match those set by
     * the other constructor.
     */
    public DispatchingLambda(Object firstArg, Object secondArg, int extra, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public DispatchingLambda(int caseId, Object firstArg, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * In the composable cases arg1 is the Integer change mask from the caller; several cases only
     * null-check it and pass a fixed updateFlags value instead.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseId) {
            case 0: {
                LayoutState state = (LayoutState) firstArg;
                Function0 block = (Function0) secondArg;
                DensityScope density = (DensityScope) arg0;
                LayoutDirection layoutDirection = (LayoutDirection) arg1;
                ModifierNode node = state.node;
                // An owner is looked up only for an attached node; when detached, density and
                // direction keep their old values and only the detached flag changes.
                if (node.isAttached) {
                    state.density = density;
                    state.layoutDirection = layoutDirection;
                    SnapshotObserver snapshotObserver = OwnerLookup.requireOwner(node).getSnapshotObserver();
                    // Runs block while recording its state reads under LayoutState.observerKey
                    // with state as scope; density and direction are assigned first so block reads
                    // the new values.
                    snapshotObserver.observer.observeReads(state, LayoutState.observerKey, block);
                    state.detached = false;
                } else {
                    state.detached = true;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) firstArg;
                Callback callback = (Callback) secondArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                TextSetter.setText(text, callback, composer, ComposeUtils.updateFlags(49));
                return Unit.INSTANCE;
            }
            case 2: {
                FloatHolder pc = (FloatHolder) firstArg;
                FloatInterpolator kj = (FloatInterpolator) secondArg;
                float f = (Float) arg0;
                ((Float) arg1).getClass();
                float current = pc.value;
                // Moves the held value by the interpolated gap to f: with value 2 and f 10 the
                // interpolator gets 8, and if it returns 4 the new value is 6.
                pc.value = kj.interpolate(f - current) + current;
                return Unit.INSTANCE;
            }
            case 3: {
                Context ctx = (Context) firstArg;
                CoroutineScope scope = (CoroutineScope) secondArg;
                String path = (String) arg0;
                ErrorCallback callback = (ErrorCallback) arg1;
                // Fails with NullPointerException on a null path or callback before the toast
                // shows or the coroutine starts.
                path.getClass();
                callback.getClass();
                Toast.makeText(ctx, "آماده کردن برای فرستادن…", Toast.LENGTH_SHORT).show();
                // The null context and trailing mask 3 make launch use its default context and
                // start mode, so the work runs as a child of scope.
                CoroutineBuildersKt.launch(scope, null, new MultiActionSuspendLambda(ctx, path, callback, null, 21), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier m = (Modifier) firstArg;
                ComposableContent contentStyle = (ComposableContent) secondArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                ScreenHelper.EmitLayoutNode(m, contentStyle, composer, ComposeUtils.updateFlags(49));
                return Unit.INSTANCE;
            }
            case 5: {
                SubtitleLine item = (SubtitleLine) firstArg;
                MutableState2 textState = (MutableState2) secondArg;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // The low two bits of changed decide whether the body must run; when the composer
                // may skip, the else branch calls skipToGroupEnd and the previous output is kept.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PaintResult os = PainterFactory.create(new ShapeParams(10f, true, new Logger2(11)), CompositionKeys.paintKey, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ModifierChain modifierChain = composer.currentCompositionLocalMap();
                    Modifier baseModifier = EmptyModifier.INSTANCE;
                    Modifier customPadding = CollectionUtils2.materializeModifier(composer, baseModifier);
                    // On first composition (inserting) the node is created through the
                    // constructor, otherwise the existing node is reused; the set calls below then
                    // apply paint result, locals, key hash and modifier to it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(CompositionKeys.paintResultSetter, composer, os);
                    ComposerHelpers.set(CompositionKeys.modifierChainSetter, composer, modifierChain);
                    Integer keyHashValue = keyHash;
                    ComposerHelpers.set(CompositionKeys.keyHashSetter, composer, keyHashValue);
                    ComposerHelpers.checkNode(composer);
                    ComposerHelpers.set(CompositionKeys.modifierSetter, composer, customPadding);
                    String source = item.source;
                    // Takes the theme's label style from the composition and hands a modified copy
                    // to the source text.
                    BooleanHolder chatTextStyle = BooleanHolder.copy(((ThemeState) composer.consume(ThemeKey.KEY)).labelStyle, 0L, 0L, null, null, 0L, null, null, 0, 3, 0L, null, 16711679);
                    TextComposable.Text(source, null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, chatTextStyle, composer, 0, 0, 131066);
                    String value = (String) textState.getValue();
                    // The field takes the remaining weight of its row with a minimum height of 96;
                    // the trailing 2 leaves the maximum at its default.
                    Modifier modifier = DefaultDensity.heightIn(DefaultDensity.weight(baseModifier, 1.0f), 96.0f, 0.0f, 2);
                    ScrollState scrollState = ScrollModifiers.rememberScrollState(composer);
                    TypographyTokens typographyTokens = ThemePresets.fieldShape;
                    BooleanHolder textFieldStyle = BooleanHolder.copy(((ThemeState) composer.consume(ThemeKey.KEY)).bodyStyle, 0L, 0L, null, null, 0L, null, null, 0, 3, 0L, null, 16711679);
                    // Remembered setter that writes edits back into textState
                    boolean invalid = composer.changed(textState);
                    Object setter = composer.rememberedValue();
                    // Builds a new setter only when textState changed or nothing was remembered
                    // yet, so ordinary recompositions reuse the same instance.
                    if (invalid || setter == DefaultSpecHolder.instance) {
                        setter = new StateSetter2(3, textState);
                        composer.updateRememberedValue(setter);
                    }
                    // Edits flow from the field into the setter, which writes textState; the next
                    // recomposition reads the new text through textState.getValue.
                    TextFields.textField(value, (Callback) setter, modifier, true, (TextStyle) textFieldStyle, null, null, null, null, null, false, null, null, null, false, Integer.MAX_VALUE, 1, scrollState, (ShapeParams) typographyTokens, null, composer, 384, 0, 0, 2097112);
                    // Closes the node opened by startNode; the two must pair or the composer's
                    // group stack is left unbalanced.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SubtitleLine item = (SubtitleLine) firstArg;
                ActionCallback3 action = (ActionCallback3) secondArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                SubtitleScreens.SubtitleLineInfo(item, action, composer, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                ColumnHelper ac = (ColumnHelper) firstArg;
                ActionCallback3 action = (ActionCallback3) secondArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                TicketViews.ticketRow(ac, action, composer, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                IconHelper ic = (IconHelper) firstArg;
                Drawable icon = (Drawable) secondArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                ic.draw(icon, composer, ComposeUtils.updateFlags(49));
                return Unit.INSTANCE;
            }
            case 9: {
                PostState vm = (PostState) firstArg;
                CoroutineScope scope = (CoroutineScope) secondArg;
                ShareSheetHost host = (ShareSheetHost) arg0;
                Context context = (Context) arg1;
                // The enabled flag, current item text and selection size are all read from the
                // view model at call time, not captured at construction.
                boolean enabled = vm.isEnabled();
                ItemInfo itemInfo = vm.currentItem();
                PackedSize measuredSize = null;
                // With no current item the content description stays null.
                String contentDescription = itemInfo != null ? itemInfo.text : null;
                PackedSize semanticSize = vm.selectionSize;
                // Without a selection size measuredSize stays null and no size is passed on.
                if (semanticSize != null) {
                    long packedSize = semanticSize.packed;
                    DensityConverter converter = vm.density;
                    // The high 32 bits and low 32 bits of the packed value are converted
                    // separately and repacked. For example, a packed 0x0000006400000032 splits
                    // into 100 and 50 before each is mapped to the shown text.
                    measuredSize = new PackedSize(ResultUtils.packSize(converter.lineIndexAt((int) (packedSize >> 32)), converter.lineIndexAt((int) (packedSize & 4294967295L))));
                }
                // The ClickHandler is built from the same view model, scope and context that this
                // case received.
                TextClassificationUtils.applyTextClassification(host, context, enabled, contentDescription, measuredSize, vm.callback, new ClickHandler(vm, scope, context, 5));
                return Unit.INSTANCE;
            }
            case 10: {
                String label = (String) firstArg;
                ProgressState binder = (ProgressState) secondArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Same forwarding pattern as the other composable cases, but with flag value 65.
                RecyclerHelper.bind(label, binder, composer, ComposeUtils.updateFlags(65));
                return Unit.INSTANCE;
            }
            case 11: {
                PendingItem pendingItem = (PendingItem) firstArg;
                ActionCallback3 action = (ActionCallback3) secondArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                ListHelper.bindItem(pendingItem, action, composer, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                VoiceSession session = (VoiceSession) firstArg;
                ActionCallback3 action = (ActionCallback3) secondArg;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Forwards with flag value 9, unlike the 1 or 49 used by neighbouring cases.
                CollectionUtils2.showList(session, action, composer, ComposeUtils.updateFlags(9));
                return Unit.INSTANCE;
            }
            case 13: {
                CacheConfig ko = (CacheConfig) firstArg;
                // The value is cast to String when the counter is built, so the held state must
                // contain text.
                BoolState mw = (MutableState2) secondArg;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds the counter from the digit-localized current length, a fixed
                    // separator, the digit-localized maxLength and a fixed suffix; an empty value
                    // gives a count of 0.
                    String counter = NumberFormatter.localizeDigits(String.valueOf(((String) mw.getValue()).length())) + " از " + NumberFormatter.localizeDigits(String.valueOf(ko.maxLength)) + " حرف";
                    TextComposable.Text(counter, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                String text = (String) firstArg;
                CacheConfig ko = (CacheConfig) secondArg;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same counter as the previous case, but the length comes from the captured
                    // string, so it only changes when a new instance is built with other text.
                    String counter = NumberFormatter.localizeDigits(String.valueOf(text.length())) + " از " + NumberFormatter.localizeDigits(String.valueOf(ko.maxLength)) + " حرف";
                    TextComposable.Text(counter, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Runs for caseId 15 and for any other number outside 0 to 14, including negatives;
            // the casts then fail if the captured objects have other types.
            default: {
                String desc = (String) firstArg;
                TextCountModel mn = (TextCountModel) secondArg;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Counts the captured description against the model's maxLength, for example
                    // 12 characters with a maximum of 200 shows both numbers with localized
                    // digits.
                    String counter = NumberFormatter.localizeDigits(String.valueOf(desc.length())) + " از " + NumberFormatter.localizeDigits(String.valueOf(mn.maxLength)) + " حرف";
                    TextComposable.Text(counter, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
